/*
 * Defers one of three VpnPlugin tasks for a tunnel ID and a plugin call, picked by kind when run.
 */
package com.alroren;

import com.getcapacitor.PluginCall;

public final class VpnPluginRunnable implements Runnable {
    public final PluginCall call;
    public final VpnPlugin plugin;
    public final String tunnelId;
    public final int kind;

    /**
     * Builds a kind 0 runnable, which runs the stop task.
     */
    public VpnPluginRunnable(PluginCall pluginCall, VpnPlugin vpnPlugin, String tunnelId) {
        this.kind = 0;
        this.plugin = vpnPlugin;
        this.call = pluginCall;
        this.tunnelId = tunnelId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 1 checks whether the tunnel is running. Every value other than 0 and 1 falls to the
        // error-reporting setup, so an unexpected kind does not fail; it runs that task.
        switch (this.kind) {
            case 0:
                VpnPlugin.stopTunnelTask(this.call, this.plugin, this.tunnelId);
                return;
            case 1:
                VpnPlugin.isRunningTask(this.call, this.plugin, this.tunnelId);
                return;
            default:
                VpnPlugin.initializeErrorReportingTask(this.call, this.plugin, this.tunnelId);
                return;
        }
    }

    public VpnPluginRunnable(VpnPlugin vpnPlugin, String tunnelId, PluginCall pluginCall, int kind) {
        this.kind = kind;
        this.plugin = vpnPlugin;
        this.tunnelId = tunnelId;
        this.call = pluginCall;
    }
}
