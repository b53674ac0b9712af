// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): server-side verification options sent to the ad.
package com.google.android.gms.internal.ads;

public class uv {
    public final String a;
    public final String b;

    public uv(String customData, String userId) {
        this.a = customData;
        this.b = userId;
    }
}
