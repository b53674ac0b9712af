// Stand-in for Google Mobile Ads: the runtime that holds the exception reporter.
package v4;

import android.util.Log;

public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();
    public final Reporter exceptionReporter = new Reporter();

    public static final class Reporter {
        public void report(String where, Throwable error) {
            Log.w("Ads", where, error);
        }
    }
}
