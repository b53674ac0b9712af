/*
 * Turns a tunnel status broadcast into a plugin event and passes it to the plugin's probe
 * handling. It then saves a text form of the status, with a timestamp, in the widget preferences
 * and asks the widgets to refresh.
 */
package com.alroren;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.getcapacitor.JSObject;

import app.bridge.TaggedAdapter;

public final class TunnelStatusReceiver extends BroadcastReceiver {
    public final VpnPlugin plugin;

    public TunnelStatusReceiver(VpnPlugin vpnPlugin) {
        this.plugin = vpnPlugin;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String statusText;
        String tunnelId = intent.getStringExtra("tunnelId");
        if (tunnelId == null) {
            VpnPlugin.getLogger().warning("Tunnel status broadcast missing tunnel ID");
            return;
        }
        // A missing payload gives -1, and -1, like any code other than 0, 2 or 3, is stored as
        // "disconnected".
        int status = intent.getIntExtra("payload", -1);
        VpnPlugin.getLogger().fine("VPN connectivity changed: " + tunnelId + ", " + status);
        JSObject data = new JSObject();
        data.g("id", tunnelId);
        data.d(status, "status");
        this.plugin.notifyListeners("statusChange", data, true);
        this.plugin.handleTunnelStatusForProbe(tunnelId, status);
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("vpn_widget_prefs", 0);
        if (status == 0) {
            statusText = "connected";
        } else if (status == 2) {
            statusText = "reconnecting";
        } else if (status != 3) {
            statusText = "disconnected";
        } else {
            statusText = "disconnecting";
        }
        // apply() updates the in-memory preferences at once and writes them to storage in the
        // background.
        sharedPreferences.edit().putString("vpnStatus", statusText).putLong("lastUpdated", System.currentTimeMillis()).apply();
        TaggedAdapter.updateWidgets(context);
    }
}
