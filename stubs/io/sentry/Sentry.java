// Stand-in for Sentry (io.sentry): the static entry point; init makes the transport from the options' factory.
package io.sentry;

import java.util.HashMap;

public final class Sentry {
    /** An empty DSN leaves Sentry disabled; otherwise the options' transport factory makes the transport. */
    public static void init(SentryOptions options) {
        String dsn = options.getDsn();
        // A null DSN only disables Sentry here, whereas Sentry's init throws
        // IllegalArgumentException for it. With no factory, Sentry falls back to its HTTP
        // transport.
        if (dsn == null || dsn.isEmpty() || options.getTransportFactory() == null) {
            Hub.current = new Hub(options, null);
            return;
        }
        Dsn parsed = options.retrieveParsedDsn();
        HashMap<String, String> headers = new HashMap<>();
        headers.put("User-Agent", "sentry.java.android");
        headers.put("X-Sentry-Auth", "Sentry sentry_version=7,sentry_client=sentry.java.android,sentry_key=" + parsed.b);
        RequestDetails details = new RequestDetails(parsed.envelopeUrl, headers);
        Hub.current = new Hub(options, options.getTransportFactory().create(options, details));
    }

    public static boolean isEnabled() {
        return Hub.current.isEnabled();
    }

    public static String captureMessage(String message) {
        return Hub.current.captureMessage(message, SentryLevel.INFO);
    }

    public static String captureMessage(String message, SentryLevel level) {
        return Hub.current.captureMessage(message, level);
    }

    public static String captureException(Throwable throwable) {
        return Hub.current.captureException(throwable);
    }

    public static void setExtra(String key, String value) {
        Hub.current.setExtra(key, value);
    }

    public static void flush(long timeoutMillis) {
        Hub.current.flush(timeoutMillis);
    }
}
