// Stand-in for Google Mobile Ads: the callback of an ad load (AdLoadCallback).
package com.google.android.gms.ads;

import com.google.android.gms.ads.LoadAdError;

public abstract class AdLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onFailure(LoadAdError error) {
    }
}
