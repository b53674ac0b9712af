// Stand-in for the Capacitor AdMob plugin: an ad error as the event data the web layer gets.
package common;

import com.getcapacitor.JSObject;

import com.google.android.gms.ads.LoadAdError;

public class AdErrorObject extends JSObject {
    public AdErrorObject(LoadAdError error) {
        put("code", error.code);
        put("message", error.message);
    }
}
