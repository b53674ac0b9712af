// Stand-in for Google Mobile Ads: the app-open ad loader; no network: fails with loadError when a test sets it.
package adfetch;

import android.content.Context;

import adrequest.AdRequestSpec;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.AdLoadCallback;

public class AdFetcher {
    public static LoadAdError loadError;

    /**
     * Answers at once, unlike Google Mobile Ads' network load.
     */
    public static void load(Context context, String adUnitId, AdRequestSpec request, AdLoadCallback callback) {
        if (loadError != null) {
            callback.onFailure(loadError);
        } else {
            callback.onAdLoaded(new AdFetcher());
        }
    }
}
