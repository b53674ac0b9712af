// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): the interstitial ad. No network: a load fails with loadError when a test sets it, else it loads.
package com.google.android.gms.internal.ads;

import android.content.Context;

import adrequest.AdRequestSpec;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.AdLoadCallback;

public class xv {
    public static LoadAdError loadError;

    /**
     * Reports before a returns, unlike the SDK's InterstitialAd.load, which reports later.
     */
    public static void a(Context context, String adUnitId, AdRequestSpec request, AdLoadCallback callback) {
        if (loadError != null) {
            callback.onFailure(loadError);
        } else {
            callback.onAdLoaded(new xv());
        }
    }
}
