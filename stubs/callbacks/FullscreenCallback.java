// Stand-in for the Capacitor AdMob plugin: emits a fullscreen ad's show/dismiss events.
package callbacks;

import com.getcapacitor.JSObject;

import common.AdErrorObject;
import common.AdEventNames;

import com.google.android.gms.ads.LoadAdError;

import events.EventCallback;

public class FullscreenCallback {
    public final AdEventNames names;
    public final EventCallback emitter;

    public FullscreenCallback(AdEventNames names, EventCallback emitter) {
        this.names = names;
        this.emitter = emitter;
    }

    public void onAdShowed() {
        emitter.emit(names.getShowedEventName(), new JSObject());
    }

    public void onAdFailedToShow(LoadAdError error) {
        emitter.emit(names.getFailedToShowEventName(), new AdErrorObject(error));
    }

    public void onAdDismissed() {
        emitter.emit(names.getDismissedEventName(), new JSObject());
    }
}
