// Stand-in for Sentry's vendored Gson (io.sentry.vendor.gson.stream): a JSON stream reader over one parsed value.
package io.sentry.vendor.gson.stream;

/**
 * Reads never advance here; Gson's reader consumes each token.
 */
public class JsonReader {
    public final Object value;

    public JsonReader(Object value) {
        this.value = value;
    }

    /** Next value as a double. */
    public double A() {
        return ((Number) value).doubleValue();
    }

    /** Next value as a long. */
    public long z() {
        return ((Number) value).longValue();
    }

    /** Next value as a string. */
    public String L() {
        return String.valueOf(value);
    }
}
