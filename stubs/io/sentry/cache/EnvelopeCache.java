// Stand-in for Sentry (io.sentry.cache): the envelope cache, keeping each envelope until it is sent.
package io.sentry.cache;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EnvelopeCache {
    /**
     * Held in memory here; Sentry's EnvelopeCache writes each envelope to disk.
     */
    public final List<io.sentry.internal.debugmeta.c_2> envelopes = new CopyOnWriteArrayList<>();

    public void store(io.sentry.internal.debugmeta.c_2 envelope) {
        envelopes.add(envelope);
    }

    /** Discards an envelope once it has been sent. */
    public void q(io.sentry.internal.debugmeta.c_2 envelope) {
        envelopes.remove(envelope);
    }
}
