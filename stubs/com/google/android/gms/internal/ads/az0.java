// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): a config fetch result.
package com.google.android.gms.internal.ads;

public class az0 {
    public cz0 inner;
    public fn1 payload;
    public int code;

    public static sn1 C() {
        return new sn1(new az0());
    }

    public void D(cz0 inner) {
        this.inner = inner;
    }

    public void E(fn1 payload) {
        this.payload = payload;
    }

    public void H(int code) {
        this.code = code;
    }
}
