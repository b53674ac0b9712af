// Stand-in for Google Mobile Ads: runs an ad init in the background; no ad service here, so it fails.
package adinit;

import android.content.Context;

import adcallback.AdCallback;

import adrequest.AdRequest;

public class InitTask implements Runnable {
    public final Context context;
    public final AdRequest request;
    public final AdCallback callback;

    public InitTask(Context context, AdRequest request, AdCallback callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onFailure("Ads are not available.");
    }
}
