// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): the interstitial ad. No network: a load fails with loadError when a test sets it, else it loads.
package com.google.android.gms.internal.ads;

import android.content.Context;

import adrequest.AdRequestSpec;

import errors.LoadError;

import loading.LoadCallback;

public class xv {
    public static LoadError loadError;

    public static void a(Context context, String adUnitId, AdRequestSpec request, LoadCallback callback) {
        if (loadError != null) {
            callback.onFailure(loadError);
        } else {
            callback.onAdLoaded(new xv());
        }
    }
}
