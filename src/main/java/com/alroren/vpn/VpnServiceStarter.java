/*
 * Reads the saved tunnel status when a broadcast arrives and may start the tunnel service in the
 * foreground with an autostart flag. The status name becomes a number that is compared with 2,
 * CONNECTED's position.
 */
package com.alroren.vpn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.vpn2.PrefStore;

import util.PluginInstance;

public class VpnServiceStarter extends BroadcastReceiver {
    @Override
    public final void onReceive(Context ctx, Intent intent) {
        // A missing key falls back to DISCONNECTED, which maps to 3.
        String name = new PrefStore(ctx).prefs.getString("connectionStatus", "DISCONNECTED");
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        // Map the stored TunnelStatus name to its 1-based position
        int s;
        if (name.equals("INVALID")) {
            s = 1;
        } else if (name.equals("CONNECTED")) {
            s = 2;
        } else if (name.equals("DISCONNECTED")) {
            s = 3;
        } else {
            // Any other name, such as lowercase "connected", is rejected with the same message
            // Enum.valueOf would give.
            if (!name.equals("RECONNECTING")) {
                throw new IllegalArgumentException("No enum constant com.alroren.vpn.VpnTunnelService.TunnelStatus."
                        .concat(name));
            }
            s = 4;
        }
        // Only restart the tunnel if it was connected
        if (!PluginInstance.shouldRestart(2, s)) return;
        Intent sv = new Intent(ctx, VpnTunnelService.class);
        sv.putExtra("autostart", true);
        try {
            ctx.startForegroundService(sv);
        } catch (IllegalStateException e) {
        	Log.w("VpnServiceStarter", "Could not restart tunnel after update: " + e.getMessage());
        }
    }
}
