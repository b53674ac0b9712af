/*
 * Runs an Xray tunnel through the native Mobile library. The caller's node config must be a JSON
 * object. A dataDir is added to it when missing, and the result is passed to the native start.
 * Running state and the key id then drive stop and network-change handling, and failures come back
 * as PlatformError values.
 */
package app.vpn2;

import java.util.logging.Level;
import java.util.logging.Logger;

import mobile.Mobile;

import org.json.JSONException;
import org.json.JSONObject;

import platerrors.PlatformError;

public final class XrayStrategy implements TunnelStrategy {
    public static final Logger log = Logger.getLogger(XrayStrategy.class.getName());
    /**
     * Holds the tunnel id from the last successful start, and is cleared by stop.
     */
    public String activeKeyId;
    public boolean running;

    @Override
    public String protocolName() {
        return "xray";
    }

    @Override
    public PlatformError start(int mtu, String tunnelId, String transportConfig, String dataDir) {
        String config;
        try {
            JSONObject node = new JSONObject(transportConfig);
            // A dataDir already in the config wins over the service's directory.
            if (!node.has("dataDir")) {
                node.put("dataDir", dataDir);
            }
            config = node.toString();
        } catch (JSONException e) {
            log.log(Level.SEVERE, "xray strategy: failed to parse node config", e);
            // Invalid JSON fails before any native call, with ERR_INVALID_CONFIG.
            return new PlatformError("ERR_INVALID_CONFIG", "xray node config is not valid JSON");
        }
        try {
            Mobile.startTunnel("xray", tunnelId, config, mtu);
            // State is set only after the native start returns, so a failed start leaves the
            // strategy stopped.
            this.activeKeyId = tunnelId;
            this.running = true;
            return null;
        } catch (Exception e2) {
            log.log(Level.SEVERE, "xray strategy start failed", e2);
            String msg = e2.getMessage() == null ? "xray tunnel start failed" : e2.getMessage();
            return new PlatformError("ERR_TRAFFIC_HANDLER_SETUP_FAILURE", msg);
        }
    }

    @Override
    public void stop() {
        // Repeated stops, or a stop before any start, do nothing.
        if (!this.running) {
            return;
        }
        this.running = false;
        String tunnelId = this.activeKeyId;
        // Cleared before the native call, so a failing stopTunnel still leaves the strategy
        // stopped.
        this.activeKeyId = null;
        try {
            Mobile.stopTunnel(tunnelId);
        } catch (Exception e) {
            log.log(Level.WARNING, "xray strategy stop failed", e);
        }
    }

    @Override
    public void onNetworkChanged() {
        String tunnelId;
        // Ignored unless a tunnel is running with a known id.
        if (this.running && (tunnelId = this.activeKeyId) != null) {
            Mobile.notifyNetworkChange(tunnelId);
        }
    }
}
