/*
 * Ties a rewarded video session to AdSession, forwarding all five constructor arguments unchanged.
 */
package ads.rewarded;

import com.google.android.gms.internal.ads.sv;

import adcore.AdSession;

import events.EventCallback;

/**
 * Manages the rewarded video ad session and minimal state.
 */
public final class RewardedVideoAdSession extends AdSession {
    /**
     * Shared across sessions; starts null and is overwritten by RewardedVideoPluginHandler each
     * time an ad finishes loading, replacing any earlier ad.
     */
    public static sv rewardedAd = null;



    public RewardedVideoAdSession(EventCallback adsPlugin,
                                  EventCallback pluginHandler,
                                  EventCallback removeAdapter,
                                  String options,
                                  String adId) {
        super(adsPlugin, pluginHandler, removeAdapter, options, adId);
    }
}
