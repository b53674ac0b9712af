// Stand-in for Google Mobile Ads: its logger.
package z4;

import android.util.Log;

public final class AdsLogger {
    public static void log(String message) {
        Log.w("Ads", message);
    }
}
