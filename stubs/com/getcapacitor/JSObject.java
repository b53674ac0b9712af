// Stand-in for Capacitor (com.getcapacitor.JSObject): a JSON object whose getters return null instead of throwing.
package com.getcapacitor;

import org.json.JSONException;
import org.json.JSONObject;

public class JSObject extends JSONObject {
    public JSObject() {}

    public JSObject(String json) throws JSONException {
        super(json);
    }

    public static JSObject fromJSONObject(JSONObject obj) throws JSONException {
        return new JSObject(obj.toString());
    }

    @Override
    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        Object value = opt(key);
        // A number gives the default here; Capacitor's JSObject returns its string form.
        return value instanceof String ? (String) value : defaultValue;
    }

    public Integer getInteger(String key) {
        Object value = opt(key);
        // Only a Number counts here; Capacitor's also parses a numeric string.
        return value instanceof Number ? ((Number) value).intValue() : null;
    }

    public Boolean getBoolean(String key, Boolean defaultValue) {
        Object value = opt(key);
        // Only a Boolean counts here; Capacitor's also reads "true" or "false" strings.
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public JSObject getJSObject(String key) {
        Object value = opt(key);
        try {
            return value instanceof JSONObject ? fromJSONObject((JSONObject) value) : null;
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public JSObject put(String key, boolean value) {
        return put(key, (Object) value);
    }

    @Override
    public JSObject put(String key, int value) {
        return put(key, (Object) value);
    }

    @Override
    public JSObject put(String key, long value) {
        return put(key, (Object) value);
    }

    @Override
    public JSObject put(String key, double value) {
        return put(key, (Object) value);
    }

    @Override
    public JSObject put(String key, Object value) {
        try {
            super.put(key, value);
        } catch (JSONException ignored) {}
        return this;
    }

    public JSObject put(String key, String value) {
        return put(key, (Object) value);
    }

    /** put(key, String) */
    public void g(String key, String value) {
        put(key, value);
    }

    /** put(key, int), value first */
    public void d(int value, String key) {
        put(key, value);
    }

    /** put(key, boolean) */
    public void h(String key, boolean value) {
        put(key, value);
    }
}
