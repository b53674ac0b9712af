// Stand-in for Google Mobile Ads: its client logger.
package adutil;

import android.util.Log;

public final class AdsClientLogger {
    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
