// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): a holder of fixed bytes.
package com.google.android.gms.internal.ads;

public final class qz {
    public static byte[] j() {
        return new byte[0];
    }
}
