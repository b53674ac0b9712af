// Stand-in for Sentry's vendored JSON stream writer (io.sentry.vendor.gson.stream): writes JSON to i,
// keeping the open scopes in j (depth k): 1 empty array, 2 array, 3 empty object, 4 after a name, 5 object,
// 6 empty document, 7 document.
package io.sentry.vendor.gson.stream;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.Arrays;

import org.json.JSONObject;

public class JsonWriter {
    public final Writer i;
    public int[] j = new int[32];
    public int k;
    public String pendingName;

    public JsonWriter(Writer out) {
        this.i = out;
        j[k++] = 6;
    }

    /**
     * A null name counts as no name here; Gson's name throws NullPointerException.
     */
    public void name(String name) {
        int top = j[k - 1];
        if (pendingName != null || (top != 3 && top != 5)) {
            throw new IllegalStateException("Nesting problem.");
        }
        pendingName = name;
    }

    /** Writes null. */
    public void i() {
        try {
            o();
            e();
            i.write("null");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void value(String value) throws IOException {
        if (value == null) {
            i();
            return;
        }
        o();
        e();
        i.write(JSONObject.quote(value));
    }

    /**
     * NaN or infinite numbers are written as-is; Gson's non-lenient value(Number) throws
     * IllegalArgumentException.
     */
    public void value(Object literal) throws IOException {
        if (literal == null) {
            i();
            return;
        }
        o();
        e();
        i.write(literal.toString());
    }

    public void beginObject() throws IOException {
        o();
        e();
        if (k == j.length) {
            j = Arrays.copyOf(j, k * 2);
        }
        j[k++] = 3;
        i.write('{');
    }

    public void endObject() throws IOException {
        g(3, 5, '}');
    }

    /** Writes the pending name, if any. */
    public void o() throws IOException {
        if (pendingName != null) {
            if (j[k - 1] == 5) {
                i.write(',');
            }
            j[k - 1] = 4;
            i.write(JSONObject.quote(pendingName));
            pendingName = null;
        }
    }

    /** Before a value: the separator its scope needs. */
    public void e() throws IOException {
        switch (j[k - 1]) {
            case 1:
                j[k - 1] = 2;
                break;
            case 2:
                i.write(',');
                break;
            case 4:
                i.write(':');
                j[k - 1] = 5;
                break;
            case 6:
                j[k - 1] = 7;
                break;
            default:
                throw new IllegalStateException("Nesting problem.");
        }
    }

    /** Closes the innermost scope, which must be empty or nonEmpty. */
    public void g(int empty, int nonEmpty, char close) throws IOException {
        int top = j[k - 1];
        if ((top != empty && top != nonEmpty) || pendingName != null) {
            throw new IllegalStateException("Nesting problem.");
        }
        k--;
        i.write(close);
    }
}
