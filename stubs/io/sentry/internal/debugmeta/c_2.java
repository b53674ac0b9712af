// Stand-in for Sentry: the envelope, a JSON header and items written in the envelope's line format.
package io.sentry.internal.debugmeta;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class c_2 {
    public JSONObject header = new JSONObject();
    public final List<String> itemTypes = new ArrayList<>();
    public final List<byte[]> itemPayloads = new ArrayList<>();

    /** As a JSON object writer, i is its stream (an io.sentry.vendor.gson.stream.JsonWriter); as a plain holder, any two objects. */
    public Object i;
    public Object j;

    public c_2() {}

    private io.sentry.vendor.gson.stream.JsonWriter stream() {
        return (io.sentry.vendor.gson.stream.JsonWriter) i;
    }

    /** beginObject */
    public void b() {
        try {
            stream().beginObject();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** endObject */
    public void c() {
        try {
            stream().endObject();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** name */
    public void d(String name) {
        stream().name(name);
    }

    public void n(String value) {
        try {
            stream().value(value);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public void o(Boolean value) {
        m(value);
    }

    public void m(Object value) {
        try {
            stream().value(value);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public void addItem(String type, byte[] payload) {
        itemTypes.add(type);
        itemPayloads.add(payload);
    }

    /** Header line, then per item its header line ({"type","length"}) and its payload line. */
    public byte[] toBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeLine(out, header.toString().getBytes(StandardCharsets.UTF_8));
        for (int i = 0; i < itemTypes.size(); i++) {
            byte[] payload = itemPayloads.get(i);
            try {
                // Item headers carry only type and length here; Sentry also writes content_type,
                // application/json for events.
                JSONObject itemHeader = new JSONObject().put("type", itemTypes.get(i)).put("length", payload.length);
                writeLine(out, itemHeader.toString().getBytes(StandardCharsets.UTF_8));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            writeLine(out, payload);
        }
        return out.toByteArray();
    }

    private static void writeLine(ByteArrayOutputStream out, byte[] bytes) {
        out.write(bytes, 0, bytes.length);
        out.write('\n');
    }
}
