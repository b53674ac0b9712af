// Stand-in for Sentry (io.sentry.protocol): an id (SentryId); j is the empty id.
package io.sentry.protocol;

import java.util.UUID;

public class SentryId {
    public static final SentryId j = new SentryId("00000000000000000000000000000000");
    public final String value;

    /**
     * Unchecked here; Sentry's constructor strips dashes and rejects other lengths.
     */
    public SentryId(String value) {
        this.value = value;
    }

    public SentryId() {
        this(UUID.randomUUID().toString().replace("-", ""));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SentryId && ((SentryId) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
