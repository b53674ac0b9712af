// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): the load callback of a plugin ad call, the same as pf0.
package com.google.android.gms.internal.ads;

import com.getcapacitor.PluginCall;

import providers.ContextProvider;

public class rf0 extends pf0 {
    public rf0(PluginCall call, ContextProvider host) {
        super(call, host);
    }
}
