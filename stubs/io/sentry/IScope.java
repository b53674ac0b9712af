// Stand-in for Sentry (io.sentry): a scope (IScope): its transaction, propagation context and replay id.
package io.sentry;

import propagation.TraceContext;

public class IScope {
    public ISpan transaction;
    public TraceContext propagationContext = new TraceContext();
    public io.sentry.protocol.SentryId replayId = io.sentry.protocol.SentryId.j;

    /** Clears the transaction. */
    public void m() {
        transaction = null;
    }

    /** Hands the transaction to the callback. */
    public void F(t1_2 callback) {
        callback.b(transaction);
    }

    public TraceContext t() {
        return propagationContext;
    }

    public io.sentry.protocol.SentryId s() {
        return replayId;
    }
}
