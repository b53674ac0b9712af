/*
 * Adds the VPN plugin to the Capacitor bridge's plugin list, then runs the parent activity's
 * creation.
 */
package com.alroren.android;

import android.os.Bundle;

import com.alroren.VpnPlugin;
import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        bridgeBuilder.plugins.add(VpnPlugin.class);
        super.onCreate(bundle);
    }
}
