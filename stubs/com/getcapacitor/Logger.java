// Stand-in for Capacitor (com.getcapacitor.Logger): logs under the "Capacitor" tag.
package com.getcapacitor;

import android.util.Log;

public final class Logger {
    public static void error(String message) {
        Log.e("Capacitor", message);
    }

    public static void error(String message, Throwable cause) {
        Log.e("Capacitor", message, cause);
    }

    public static void warn(String message) {
        Log.w("Capacitor", message);
    }
}
