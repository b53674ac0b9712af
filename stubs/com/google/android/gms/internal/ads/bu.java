// Stand-in for Google Mobile Ads (com.google.android.gms.internal.ads): the ads exception reporter for a context; logs what it is given.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public class bu {
    public static bu a(Context context) {
        return new bu();
    }

    public void c(String where, Throwable error) {
        Log.w("Ads", where, error);
    }
}
