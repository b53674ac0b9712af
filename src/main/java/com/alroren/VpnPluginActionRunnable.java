/*
 * Runs one of two VpnPlugin APK tasks on another thread, chosen by which constructor built the
 * instance.
 */
package com.alroren;

import com.getcapacitor.PluginCall;

public final class VpnPluginActionRunnable implements Runnable {
    public final PluginCall call;
    public final VpnPlugin plugin;
    public final String tunnelId;
    public final String value;
    public final int kind;

    /**
     * Passing the call before the value selects kind 0, which runs installApkTask.
     */
    public VpnPluginActionRunnable(VpnPlugin vpnPlugin, String tunnelId, PluginCall pluginCall, String value) {
        this.kind = 0;
        this.plugin = vpnPlugin;
        this.tunnelId = tunnelId;
        this.call = pluginCall;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.kind != 0) {
            VpnPlugin.downloadAndInstallApkTask(this.plugin, this.tunnelId, this.call, this.value);
            return;
        }
        VpnPlugin.installApkTask(this.plugin, this.tunnelId, this.call, this.value);
    }

    /**
     * Passing the value before the call selects kind 1, which runs downloadAndInstallApkTask
     * instead.
     */
    public VpnPluginActionRunnable(VpnPlugin vpnPlugin, String tunnelId, String value, PluginCall pluginCall) {
        this.kind = 1;
        this.plugin = vpnPlugin;
        this.tunnelId = tunnelId;
        this.value = value;
        this.call = pluginCall;
    }
}
