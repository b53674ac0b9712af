// Stand-in for Sentry (io.sentry): a transaction (SentryTracer).
package io.sentry;

public class SentryTracer implements ISpan {
    public final String name;

    public SentryTracer(String name) {
        this.name = name;
    }
}
