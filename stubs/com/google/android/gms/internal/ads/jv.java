// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): the remote rewarded ad: immersive mode, verification options, ad unit id.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class jv {
    public final String adUnitId;
    public boolean immersiveMode;
    public uv options;

    public jv(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void J3(boolean immersiveMode) throws RemoteException {
        this.immersiveMode = immersiveMode;
    }

    public void I0(uv options) throws RemoteException {
        this.options = options;
    }

    public String o() throws RemoteException {
        return adUnitId;
    }
}
