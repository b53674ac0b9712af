// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): the rewarded ad (RewardedAd). No network: a load fails with loadError when a test sets it, else it loads; show grants rewardItem.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import adrequest.AdRequestSpec;

import com.google.android.gms.ads.LoadAdError;

import java.util.concurrent.atomic.AtomicReference;

import com.google.android.gms.ads.AdLoadCallback;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class sv {
    public static LoadAdError loadError;
    /** Set by a test: loaded ads come without their remote object, as when the SDK could not create it. */
    public static boolean noRemote;
    public static gv rewardItem;

    /** Cached ad unit id, null until first read. */
    public final AtomicReference a = new AtomicReference();
    public final jv b;
    public final tv d = new tv();

    public sv(String adUnitId) {
        this.b = noRemote ? null : new jv(adUnitId);
    }

    /**
     * Calls back before a returns, on the calling thread, unlike the Mobile Ads SDK's
     * RewardedAd.load, which fetches over the network and reports later.
     */
    public static void a(Context context, String adUnitId, AdRequestSpec request, AdLoadCallback callback) {
        if (loadError != null) {
            callback.onFailure(loadError);
        } else {
            callback.onAdLoaded(new sv(adUnitId));
        }
    }

    /** Shows the ad: the user watches it to the end and earns rewardItem. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        if (d.i != null) {
            d.i.onAdShowed();
        }
        listener.onReward(new bf(rewardItem));
        if (d.i != null) {
            d.i.onAdDismissed();
        }
    }
}
