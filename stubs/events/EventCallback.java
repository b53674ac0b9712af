// Stand-in for the Capacitor AdMob plugin: hands an ad event to the plugin's listeners.
package events;

import com.getcapacitor.JSObject;

public interface EventCallback {
    void emit(String eventName, JSObject data);
}
