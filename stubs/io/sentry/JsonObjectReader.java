// Stand-in for Sentry (io.sentry): a JSON object reader (JsonObjectReader) over the stream reader j.
package io.sentry;

public class JsonObjectReader {
    public final Object j;

    public JsonObjectReader(Object reader) {
        this.j = reader;
    }
}
