// Stand-in for Sentry (io.sentry): a JSON object reader (JsonObjectReader) over the stream reader j.
package io.sentry;

public class z1_2 {
    public final Object j;

    public z1_2(Object reader) {
        this.j = reader;
    }
}
