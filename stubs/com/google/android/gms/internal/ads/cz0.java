// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): an inner config message.
package com.google.android.gms.internal.ads;

public class cz0 {
    public pg value;

    public static sn1 D() {
        return new sn1(new cz0());
    }

    public void G(pg value) {
        this.value = value;
    }
}
