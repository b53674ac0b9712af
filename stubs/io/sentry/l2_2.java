// Stand-in for Sentry (io.sentry, obfuscated l2_2): the no-op logger, i its one instance.
package io.sentry;

public final class l2_2 implements ILogger {
    public static final l2_2 i = new l2_2();

    @Override
    public void log(SentryLevel level, String message, Object... args) {}

    @Override
    public void log(SentryLevel level, Throwable throwable, String message, Object... args) {}
}
