// Stand-in for Capacitor (com.getcapacitor.Bridge): registers plugin classes and routes web-layer messages to them.
package com.getcapacitor;

import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

import app.bridge.TaggedAdapter;
import app.compat.ActionTask;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.appcompat.app.AppCompatActivity;

public class Bridge {
    /** The activity that hosts the bridge. */
    public final AppCompatActivity b;
    public final WebView webView;
    /** Local server that answers the app's own URLs from assets/public. */
    public final WebViewLocalServer c;
    /** The app's URL. */
    public String e = "https://localhost";
    /** Hosts (allowNavigation) that stay in the WebView besides the app's own. */
    public HostMask g = new HostMask();
    /** Registered plugins by id: PluginHandle. */
    public Map u = new LinkedHashMap();
    /** Saved (kept-alive) calls by callback id. */
    public Map v = new HashMap();
    /** WebViewListeners. */
    public ArrayList z = new ArrayList();
    /** Page under the app URL shown on a main-frame error; none when null. */
    public String errorPath;
    /** Every message back to the web layer, in order: {callbackId, pluginId, methodName, success, data | error}. */
    public final List<JSObject> sent = Collections.synchronizedList(new ArrayList<>());

    public Bridge(AppCompatActivity activity, WebView webView, List<Class<? extends Plugin>> plugins) {
        this.b = activity;
        this.webView = webView;
        this.c = new WebViewLocalServer(activity, this);
        if (webView != null) {
            webView.setWebViewClient(new BridgeWebViewClient(0, this));
        }
        for (Class<? extends Plugin> pluginClass : plugins) {
            registerPlugin(pluginClass);
        }
    }

    /** Error page URL, or null when no error path is set. */
    public String c() {
        return errorPath == null ? null : e + "/" + errorPath;
    }

    public Context getContext() {
        return b;
    }

    public AppCompatActivity getActivity() {
        return b;
    }

    public WebView getWebView() {
        return webView;
    }

    public String getAppUrl() {
        return e;
    }

    public void registerPlugin(Class<? extends Plugin> pluginClass) {
        try {
            PluginHandle handle = new PluginHandle(this, pluginClass);
            u.put(handle.getId(), handle);
            handle.load();
        } catch (PluginLoadException ex) {
            Log.e("Capacitor", "NativePlugin " + pluginClass.getName() + " failed to load", ex);
        }
    }

    public PluginHandle getPlugin(String pluginId) {
        return (PluginHandle) u.get(pluginId);
    }

    public void addWebViewListener(WebViewListener listener) {
        z.add(listener);
    }

    public void saveCall(PluginCall call) {
        v.put(call.getCallbackId(), call);
    }

    public PluginCall getSavedCall(String callbackId) {
        return (PluginCall) v.get(callbackId);
    }

    public void releaseCall(PluginCall call) {
        v.remove(call.getCallbackId());
    }

    /**
     * Takes a web-layer message in Capacitor's form,
     * {"callbackId": "...", "pluginId": "...", "methodName": "...", "options": {...}},
     * and hands it to the plugin. Returns the call, which records what went back.
     */
    public PluginCall postMessage(String message) throws JSONException {
        JSONObject json = new JSONObject(message);
        JSONObject options = json.optJSONObject("options");
        PluginCall call = new PluginCall(this, json.getString("pluginId"), json.optString("callbackId", null),
                json.getString("methodName"), options == null ? new JSObject() : JSObject.fromJSONObject(options));
        callPluginMethod(call.getPluginId(), call.getMethodName(), call);
        return call;
    }

    /**
     * Capacitor's bridge posts each plugin call to its own plugin handler thread; here the call
     * runs on the caller's thread.
     */
    public void callPluginMethod(String pluginId, String methodName, PluginCall call) {
        PluginHandle handle = getPlugin(pluginId);
        if (handle == null) {
            Log.e("Capacitor", "unable to find plugin : " + pluginId);
            call.reject("unable to find plugin : " + pluginId);
            return;
        }
        // Runs on the calling thread; a plugin hands long work to its own executor.
        new ActionTask(this, handle, methodName, call, 1).run();
    }

    /** Records a result (error null) or a rejection (data null) going back to the web layer. */
    public void sendResponse(PluginCall call, JSObject data, JSObject error) {
        // Here the message only goes into sent; Capacitor's bridge turns it into JavaScript that
        // runs in the WebView.
        JSObject message = new JSObject();
        message.put("callbackId", call.getCallbackId());
        message.put("pluginId", call.getPluginId());
        message.put("methodName", call.getMethodName());
        message.put("success", error == null);
        if (error == null) {
            message.put("data", data);
        } else {
            message.put("error", error);
        }
        synchronized (sent) {
            sent.add(message);
            sent.notifyAll();
        }
    }

    /** Waits until at least count messages went back to the web layer or timeoutMs passed; true if they did. */
    public boolean awaitSent(int count, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        synchronized (sent) {
            while (sent.size() < count) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    return false;
                }
                sent.wait(left);
            }
        }
        return true;
    }

    /** The host activity is destroyed: each plugin undoes what it set up. */
    public void onDestroy() {
        for (Object handle : u.values()) {
            ((PluginHandle) handle).getInstance().handleOnDestroy();
        }
    }

    /** The plugin classes that MainActivity adds to (plugins) before the bridge is made. */
    public static class Builder {
        public final ArrayList plugins = new ArrayList();

        /** The plugins listed in assets/capacitor.plugins.json, then those in plugins; a bad list is logged and skipped. */
        public Bridge create(AppCompatActivity activity, WebView webView) {
            ArrayList<Class<? extends Plugin>> pluginClasses = new ArrayList<>();
            try {
                pluginClasses.addAll(new TaggedAdapter(0, activity.getAssets()).loadPluginClasses());
            } catch (PluginLoadException ex) {
                Log.e("Capacitor", "Error loading plugins.", ex);
            }
            for (Object pluginClass : plugins) {
                if (!pluginClasses.contains(pluginClass)) {
                    pluginClasses.add((Class<? extends Plugin>) pluginClass);
                }
            }
            return new Bridge(activity, webView, pluginClasses);
        }
    }
}
