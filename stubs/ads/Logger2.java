// Stand-in for Google Mobile Ads: its client logger.
package ads;

import android.util.Log;

public final class Logger2 {
    public static void i(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
