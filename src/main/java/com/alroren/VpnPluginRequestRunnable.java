/*
 * Packs the arguments of one of two deferred calls so they can run later as a Runnable: either a
 * VpnPlugin start task or a static method on the updater plugin. The constructor used fixes kind,
 * and run() casts target and extra back to the types that constructor took.
 */
package com.alroren;

import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;

import ee.forgr.capacitor_updater.CapacitorUpdaterPlugin;

import org.json.JSONArray;

public final class VpnPluginRequestRunnable implements Runnable {
    public final String arg1;
    public final String arg2;
    public final String arg3;
    public final String arg4;
    public final PluginCall call;
    /**
     * Holds a String for kind 0 and a JSONArray for kind 1. run() casts it according to kind, so
     * each constructor must stay paired with its branch.
     */
    public final Object extra;
    public final Plugin target;
    public final int kind;

    public VpnPluginRequestRunnable(VpnPlugin vpnPlugin, String arg1, String arg2, String arg3, String arg4, PluginCall pluginCall, String extra) {
        this.kind = 0;
        this.target = vpnPlugin;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.call = pluginCall;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any kind other than 0 is treated as the updater call.
        if (this.kind != 0) {
            Plugin plugin = this.target;
            String first = this.arg1;
            String second = this.arg2;
            String third = this.arg3;
            String fourth = this.arg4;
            JSONArray array = (JSONArray) this.extra;
            PluginCall pluginCall = this.call;
            CapacitorUpdaterPlugin.M((CapacitorUpdaterPlugin) plugin, first, second, third, fourth, array, pluginCall);
            return;
        }
        VpnPlugin.executeStartTask((VpnPlugin) this.target, this.arg1, this.arg2, this.arg3, this.arg4, this.call, (String) this.extra);
    }

    public VpnPluginRequestRunnable(CapacitorUpdaterPlugin updaterPlugin, String arg1, String arg2, String arg3, String arg4, JSONArray extra, PluginCall pluginCall) {
        this.kind = 1;
        this.target = updaterPlugin;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.extra = extra;
        this.call = pluginCall;
    }
}
