// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): the load callback of a plugin ad call: resolves the call, or rejects it with the error message.
package com.google.android.gms.internal.ads;

import com.getcapacitor.PluginCall;

import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.AdLoadCallback;

import providers.ContextProvider;

public class pf0 extends AdLoadCallback {
    public final PluginCall call;
    public final ContextProvider host;

    public pf0(PluginCall call, ContextProvider host) {
        this.call = call;
        this.host = host;
    }

    @Override
    public void onAdLoaded(Object ad) {
        call.resolve();
    }

    @Override
    public void onFailure(LoadAdError error) {
        call.reject(error.message);
    }
}
