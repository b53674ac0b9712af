// Stand-in for the Capacitor AdMob plugin (AdMob): the plugin the web layer calls, here its rewarded video methods; it notifies the ad events.
package admob;

import adcore.AdOptions;

import ads.rewarded.RewardedVideoAdSession;

import app.compat.ActionTask;
import app.plugin.MultiCallback;

import com.getcapacitor.CapacitorPlugin;
import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.google.android.gms.internal.ads.sv;

import providers.ContextProvider;

@CapacitorPlugin(name = "AdMob")
public class AdEventNotifier extends Plugin implements ContextProvider {
    public RewardedVideoAdSession rewardedVideo;

    @Override
    public void load() {
        rewardedVideo = new RewardedVideoAdSession(this, this, this, getLogTag(), "RewardedVideoExecutor");
    }

    @Override
    public Object get() {
        return getContext();
    }

    @Override
    public void emit(String eventName, JSObject data) {
        notifyListeners(eventName, data);
    }

    /** Loads a rewarded video ad on the UI thread (ActionTask case 12). */
    @PluginMethod
    public void prepareRewardVideoAd(PluginCall call) {
        getActivity().runOnUiThread(new ActionTask(rewardedVideo, new AdOptions(call), call, this, 12));
    }

    /** Shows the loaded ad; the reward resolves the call (MultiCallback kind 16). */
    @PluginMethod
    public void showRewardVideoAd(PluginCall call) {
        sv ad = RewardedVideoAdSession.rewardedAd;
        if (ad == null) {
            call.reject("No Rewarded Video Ad loaded");
            return;
        }
        getActivity().runOnUiThread(() -> ad.show(getActivity(), new MultiCallback(16, this, call)));
    }
}
