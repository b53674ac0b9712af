// Stand-in for Sentry (io.sentry.transport): what delivers an envelope.
package io.sentry.transport;

import io.sentry.internal.debugmeta.c_2;

public interface ITransport {
    void send(c_2 envelope);

    /** Waits up to timeoutMillis for envelopes already handed over to be delivered. */
    void flush(long timeoutMillis);
}
