// Stand-in for Sentry (io.sentry.protocol): an id (SentryId); j is the empty id.
package io.sentry.protocol;

import java.util.UUID;

public class v_2 {
    public static final v_2 j = new v_2("00000000000000000000000000000000");
    public final String value;

    public v_2(String value) {
        this.value = value;
    }

    public v_2() {
        this(UUID.randomUUID().toString().replace("-", ""));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof v_2 && ((v_2) other).value.equals(value);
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
