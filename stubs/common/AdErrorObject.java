// Stand-in for the Capacitor AdMob plugin: an ad error as the event data the web layer gets.
package common;

import com.getcapacitor.JSObject;

import errors.LoadError;

public class AdErrorObject extends JSObject {
    public AdErrorObject(LoadError error) {
        put("code", error.code);
        put("message", error.message);
    }
}
