// Stand-in for the Capacitor AdMob plugin: an ad call's options, read from the call.
package adcore;

import ads.AdIdInfo;

import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;

import verification.VerificationOptions;

public class AdOptions extends AdIdInfo {
    public VerificationOptions verificationOptions = new VerificationOptions();

    public AdOptions() {
    }

    public AdOptions(PluginCall call) {
        id = call.getString("adId");
        limitTracking = call.getBoolean("isTesting", false);
        JSObject ssv = call.getObject("ssv");
        if (ssv != null) {
            verificationOptions.value = ssv.getString("userId");
            verificationOptions.extra = ssv.getString("customData");
        }
    }
}
