/*
 * Receives the outcome of a rewarded video load and turns it into a plugin result plus emitted
 * events. On failure it emits onRewardedVideoAdFailedToLoad with the error and rejects the call
 * with the error message. On success it applies the call's immersiveMode flag and any verification
 * options to the loaded ad, and stores the ad in RewardedVideoAdSession.rewardedAd. It then
 * attaches a FullscreenCallback for later show events, resolves the call, and emits
 * onRewardedVideoAdLoaded with the same object carrying adUnitId.
 */
package ads.rewarded;

import android.os.RemoteException;

import callbacks.FullscreenCallback;

import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;
import com.google.android.gms.internal.ads.jv;
import com.google.android.gms.internal.ads.sv;
import com.google.android.gms.internal.ads.uv;

import common.AdErrorObject;
import adcore.AdOptions;

import events.EventCallback;

import java.util.concurrent.atomic.AtomicReference;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

import logging.AdLog;

import verification.VerificationOptions;

/**
 * Defines callbacks that receive events about the status of a loading rewarded video ad.
 */
public final class RewardedVideoPluginHandler extends AdLoadCallback {
    public final PluginCall pluginCall;
    public final EventCallback eventEmitter;
    public final AdOptions requestInfo;

    public RewardedVideoPluginHandler(PluginCall pluginCall, EventCallback eventEmitter, AdOptions requestInfo) {
        this.pluginCall = pluginCall;
        this.eventEmitter = eventEmitter;
        this.requestInfo = requestInfo;
    }

    @Override
    public void onFailure(LoadAdError adError) {
        AdErrorObject eventObject = new AdErrorObject(adError);
        eventEmitter.emit("onRewardedVideoAdFailedToLoad", eventObject);
        pluginCall.reject(adError.message);
    }

    @Override
    public void onAdLoaded(Object ad) {

        // The load callback delivers an untyped object, so the cast expects the load to have
        // produced an sv.
        sv rewardedAd = (sv) ad;

        // A missing immersiveMode option counts as false, so the value passed on is never null.
        Boolean immersiveMode = pluginCall.getBoolean("immersiveMode");
        boolean immersiveModeEnabled = immersiveMode != null ? immersiveMode : false;
        // A RemoteException is logged, not rethrown, so a failed remote call does not stop the ad
        // from being stored or the call from being resolved.
        try {
            jv remoteAd = rewardedAd.b;
            if (remoteAd != null) {
                remoteAd.J3(immersiveModeEnabled);
            }
        } catch (RemoteException e) {
            AdLog.logException("#007 Could not call remote method.", e);
        }

        RewardedVideoAdSession.rewardedAd = rewardedAd;
        rewardedAd.d.i =
            new FullscreenCallback(RewardedVideoEventNames.INSTANCE, eventEmitter);

        VerificationOptions customData = requestInfo.verificationOptions;

        // Runs only when at least one of value and extra is set; the missing one becomes an empty
        // string, e.g. value "u1" with extra null builds uv("", "u1"), extra first.
        if (customData.value != null || customData.extra != null) {
            String userId = customData.value != null ? customData.value : "";
            String customRewardString =
                customData.extra != null ? customData.extra : "";
            try {
                jv remoteAd = rewardedAd.b;
                if (remoteAd != null) {
                    remoteAd.I0(new uv(customRewardString, userId));
                }
            } catch (RemoteException e) {
                AdLog.logException("#007 Could not call remote method.", e);
            }
        }

        JSObject eventObject = new JSObject();

        // Read the cached ad unit ID, fetching it from the remote ad on first use.
        AtomicReference adUnitIdRef = rewardedAd.a;
        String adUnitId;
        // The cached value is read without locking; otherwise the remote fetch and the store
        // happen while holding the ad's monitor.
        if (adUnitIdRef.get() != null) {
            adUnitId = (String) adUnitIdRef.get();
        } else {
            synchronized (rewardedAd) {
                String remoteAdUnitId;
                try {
                    remoteAdUnitId = rewardedAd.b != null ? rewardedAd.b.o() : null;
                } catch (RemoteException e) {
                    AdLog.logException("#007 Could not call remote method.", e);
                    remoteAdUnitId = null;
                }
                // A null or failed lookup is cached as an empty string, so adUnitId is never null
                // and later reads find a cached value.
                if (remoteAdUnitId == null) {
                    rewardedAd.a.set("");
                } else {
                    rewardedAd.a.set(remoteAdUnitId);
                }
                adUnitId = (String) rewardedAd.a.get();
            }
        }

        eventObject.put("adUnitId", adUnitId);

        // Resolve the call with the ad unit ID.
        pluginCall.resolve(eventObject);

        // The object already passed to resolve is emitted, so the caller and event listeners see
        // the same adUnitId.
        eventEmitter.emit("onRewardedVideoAdLoaded", eventObject);
    }
}
