// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): a native bridge's session that does nothing (its WebView is gone).
package com.google.android.gms.internal.ads;

public class dv0 {
    public final Object a;

    public dv0(Object session) {
        this.a = session;
    }
}
