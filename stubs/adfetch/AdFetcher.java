// Stand-in for Google Mobile Ads: the app-open ad loader; no network: fails with loadError when a test sets it.
package adfetch;

import android.content.Context;

import adrequest.AdRequestSpec;

import errors.LoadError;

import loading.LoadCallback;

public class AdFetcher {
    public static LoadError loadError;

    public static void load(Context context, String adUnitId, AdRequestSpec request, LoadCallback callback) {
        if (loadError != null) {
            callback.onFailure(loadError);
        } else {
            callback.onAdLoaded(new AdFetcher());
        }
    }
}
