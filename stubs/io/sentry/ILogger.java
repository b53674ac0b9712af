// Stand-in for Sentry (io.sentry): the SDK's own logger.
package io.sentry;

public interface ILogger {
    void log(SentryLevel level, String message, Object... args);

    void log(SentryLevel level, Throwable throwable, String message, Object... args);

    /** The merged serializer's form of log. */
    default void f(c5_2 level, String message, Throwable throwable) {
        log(SentryLevel.valueOf(level.name()), throwable, message);
    }
}
