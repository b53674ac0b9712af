// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): argument checks.
package com.google.android.gms.internal.ads;

public final class gr {
    public static void H(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
