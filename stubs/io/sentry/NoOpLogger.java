// Stand-in for Sentry (io.sentry): the no-op logger, i its one instance.
package io.sentry;

public final class NoOpLogger implements ILogger {
    public static final NoOpLogger i = new NoOpLogger();

    @Override
    public void log(SentryLevel level, String message, Object... args) {}

    @Override
    public void log(SentryLevel level, Throwable throwable, String message, Object... args) {}
}
