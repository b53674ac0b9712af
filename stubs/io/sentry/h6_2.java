// Stand-in for Sentry (io.sentry): a transaction (SentryTracer).
package io.sentry;

public class h6_2 implements i1_2 {
    public final String name;

    public h6_2(String name) {
        this.name = name;
    }
}
