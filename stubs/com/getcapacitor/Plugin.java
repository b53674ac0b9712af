// Stand-in for Capacitor (com.getcapacitor.Plugin): base of a native plugin; listener calls and recorded events.
package com.getcapacitor;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.appcompat.app.AppCompatActivity;

public class Plugin {
    public Bridge bridge;
    public PluginHandle handle;
    /** Listener calls from addListener, by event name. */
    public final Map<String, List<PluginCall>> eventListeners = new HashMap<>();
    /** Every notifyListeners, in order: {"eventName", "data"}. */
    public final List<JSObject> events = Collections.synchronizedList(new ArrayList<>());

    public void load() {}

    /** Called when the host activity is destroyed. */
    protected void handleOnDestroy() {}

    public Context getContext() {
        return bridge.b;
    }

    public AppCompatActivity getActivity() {
        return bridge.b;
    }

    public Bridge getBridge() {
        return bridge;
    }

    public PluginHandle getPluginHandle() {
        return handle;
    }

    public String getLogTag() {
        return "Capacitor/" + getClass().getSimpleName();
    }

    public Boolean shouldOverrideLoad(Uri url) {
        return null;
    }

    public void notifyListeners(String eventName, JSObject data) {
        notifyListeners(eventName, data, false);
    }

    /**
     * retainUntilConsumed is ignored here: with no listener, the event is only recorded in events.
     * Capacitor keeps such an event and hands it to the next addListener for that name.
     */
    public void notifyListeners(String eventName, JSObject data, boolean retainUntilConsumed) {
        JSObject event = new JSObject();
        event.put("eventName", eventName);
        event.put("data", data);
        events.add(event);
        List<PluginCall> calls;
        synchronized (eventListeners) {
            List<PluginCall> listeners = eventListeners.get(eventName);
            calls = listeners == null ? new ArrayList<>() : new ArrayList<>(listeners);
        }
        for (PluginCall call : calls) {
            call.resolve(data);
        }
    }

    public boolean hasListeners(String eventName) {
        synchronized (eventListeners) {
            List<PluginCall> listeners = eventListeners.get(eventName);
            return listeners != null && !listeners.isEmpty();
        }
    }

    public void removeAllListeners() {
        synchronized (eventListeners) {
            eventListeners.clear();
        }
    }

    @PluginMethod(returnType = PluginMethod.RETURN_CALLBACK)
    public void addListener(PluginCall call) {
        String eventName = call.getString("eventName");
        call.setKeepAlive(true);
        synchronized (eventListeners) {
            eventListeners.computeIfAbsent(eventName, k -> new ArrayList<>()).add(call);
        }
    }

    @PluginMethod(returnType = PluginMethod.RETURN_NONE)
    public void removeAllListeners(PluginCall call) {
        removeAllListeners();
        call.resolve();
    }
}
