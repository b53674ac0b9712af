// Stand-in for Play Billing (com.google.android.gms.internal.play_billing): its logger (debug g, warning h, error i).
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class s_2 {
    public static void g(String tag, String message) {
        Log.d(tag, message);
    }

    public static void h(String tag, String message) {
        Log.w(tag, message);
    }

    public static void i(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
