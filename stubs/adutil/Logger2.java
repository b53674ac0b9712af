// Stand-in for Google Mobile Ads: its client logger.
package adutil;

import android.util.Log;

public final class Logger2 {
    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
