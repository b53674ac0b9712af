// Stand-in for the Capacitor AdMob plugin: its logger.
package logging;

import android.util.Log;

public final class AdLog {
    public static void logException(String message, Throwable error) {
        Log.e("AdMob", message, error);
    }
}
