// Stand-in for Sentry (io.sentry): the SDK's own logger.
package io.sentry;

public interface ILogger {
    void log(SentryLevel level, String message, Object... args);

    void log(SentryLevel level, Throwable throwable, String message, Object... args);

    default void log(SentryLevel level, String message, Throwable throwable) {
        log(level, throwable, message);
    }
}
