// Stand-in for Capacitor (com.getcapacitor.PluginCall): one web-layer call; keeps its options and records what went back.
package com.getcapacitor;

import org.json.JSONArray;

public class PluginCall {
    public final Bridge bridge;
    public final String pluginId;
    public final String callbackId;
    public final String methodName;
    public final JSObject data;
    public boolean keepAlive;
    /** Data of the last resolve (empty for resolve()), null until resolved. */
    public volatile JSObject resolvedData;
    /** Message, code and exception of the last reject, null until rejected. */
    public volatile String rejectMessage;
    public volatile String rejectCode;
    public volatile Exception rejectError;

    public PluginCall(Bridge bridge, String pluginId, String callbackId, String methodName, JSObject data) {
        this.bridge = bridge;
        this.pluginId = pluginId;
        this.callbackId = callbackId;
        this.methodName = methodName;
        this.data = data != null ? data : new JSObject();
    }

    public JSObject getData() {
        return data;
    }

    public String getCallbackId() {
        return callbackId;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getPluginId() {
        return pluginId;
    }

    public boolean hasOption(String name) {
        return data.has(name);
    }

    public String getString(String name) {
        return data.getString(name, null);
    }

    public String getString(String name, String defaultValue) {
        return data.getString(name, defaultValue);
    }

    public Integer getInt(String name) {
        return data.getInteger(name);
    }

    public Integer getInt(String name, Integer defaultValue) {
        Integer value = data.getInteger(name);
        return value != null ? value : defaultValue;
    }

    public Boolean getBoolean(String name) {
        return data.getBoolean(name, null);
    }

    public Boolean getBoolean(String name, Boolean defaultValue) {
        return data.getBoolean(name, defaultValue);
    }

    public JSObject getObject(String name) {
        return data.getJSObject(name);
    }

    public JSObject getObject(String name, JSObject defaultValue) {
        JSObject value = data.getJSObject(name);
        return value != null ? value : defaultValue;
    }

    public JSONArray getArray(String name) {
        return data.optJSONArray(name);
    }

    public void setKeepAlive(Boolean keepAlive) {
        this.keepAlive = keepAlive;
    }

    public boolean isKeptAlive() {
        return keepAlive;
    }

    public void resolve() {
        resolve(new JSObject());
    }

    public void resolve(JSObject result) {
        resolvedData = result;
        // With a null bridge the result is only kept in resolvedData; Capacitor's call always
        // sends it on.
        if (bridge != null) {
            bridge.sendResponse(this, result, null);
        }
    }

    public void reject(String msg) {
        reject(msg, null, null);
    }

    public void reject(String msg, Exception ex) {
        reject(msg, null, ex);
    }

    public void reject(String msg, String code) {
        reject(msg, code, null);
    }

    public void reject(String msg, String code, Exception ex) {
        rejectMessage = msg;
        rejectCode = code;
        rejectError = ex;
        if (bridge != null) {
            JSObject error = new JSObject();
            error.put("message", msg);
            if (code != null) {
                error.put("code", code);
            }
            bridge.sendResponse(this, null, error);
        }
    }

    public void unimplemented() {
        reject("not implemented", "UNIMPLEMENTED");
    }
}
