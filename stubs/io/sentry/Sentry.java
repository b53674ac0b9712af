// Stand-in for Sentry (io.sentry): the static entry point; init makes the transport from the options' factory.
package io.sentry;

import java.util.HashMap;

public final class Sentry {
    /** An empty DSN leaves Sentry disabled; otherwise the options' transport factory makes the transport. */
    public static void init(z5_2 options) {
        String dsn = options.getDsn();
        if (dsn == null || dsn.isEmpty() || options.getTransportFactory() == null) {
            a5_2.current = new a5_2(options, null);
            return;
        }
        Dsn parsed = options.retrieveParsedDsn();
        HashMap<String, String> headers = new HashMap<>();
        headers.put("User-Agent", "sentry.java.android");
        headers.put("X-Sentry-Auth", "Sentry sentry_version=7,sentry_client=sentry.java.android,sentry_key=" + parsed.b);
        RequestDetails details = new RequestDetails(parsed.envelopeUrl, headers);
        a5_2.current = new a5_2(options, options.getTransportFactory().create(options, details));
    }

    public static boolean isEnabled() {
        return a5_2.current.isEnabled();
    }

    public static String captureMessage(String message) {
        return a5_2.current.captureMessage(message, SentryLevel.INFO);
    }

    public static String captureMessage(String message, SentryLevel level) {
        return a5_2.current.captureMessage(message, level);
    }

    public static String captureException(Throwable throwable) {
        return a5_2.current.captureException(throwable);
    }

    public static void setExtra(String key, String value) {
        a5_2.current.setExtra(key, value);
    }

    public static void flush(long timeoutMillis) {
        a5_2.current.flush(timeoutMillis);
    }
}
