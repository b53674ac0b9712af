// Stand-in for Google Mobile Ads' client logger (logging.Logger2).
package logging;

import android.util.Log;

public final class Logger2 {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
