// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): an ad init on the calling thread; no ad service here, so it fails.
package com.google.android.gms.internal.ads;

import android.content.Context;

import adcallback.AdCallback;

public class yt {
    public final int kind;
    public final Context context;
    public final Object payload;

    public yt(int kind, Context context, Object payload) {
        this.kind = kind;
        this.context = context;
        this.payload = payload;
    }

    public void i(AdCallback callback) {
        callback.onFailure("Ads are not available.");
    }
}
