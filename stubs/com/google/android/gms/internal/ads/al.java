// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): the ads flags: their setup and the background-init flag.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class al {
    public static final wk tc = new wk(Boolean.FALSE);

    public static void a(Context context) {
    }
}
