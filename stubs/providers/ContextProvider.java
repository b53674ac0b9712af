// Stand-in for the Capacitor AdMob plugin: the plugin host as the ad executors see it (its context, its events).
package providers;

import events.EventCallback;

public interface ContextProvider extends EventCallback {
    Object get();
}
