// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): more ads flags.
package com.google.android.gms.internal.ads;

public final class am {
    public static final wk j = new wk(Boolean.FALSE);
}
