/*
 * Runs an Outline tunnel through the native Mobile library. start wraps the key id, transport
 * config and data directory in a JSON envelope and starts the tunnel. stop and onNetworkChanged
 * act on the key id kept from a successful start. Failures come back as PlatformError values
 * rather than exceptions.
 */
package app.vpn2;

import java.util.logging.Level;
import java.util.logging.Logger;

import mobile.Mobile;

import org.json.JSONException;
import org.json.JSONObject;

import platerrors.PlatformError;

public final class OutlineStrategy implements TunnelStrategy {
    public static final Logger log = Logger.getLogger(OutlineStrategy.class.getName());
    /**
     * Holds the tunnel id from the last successful start, and is cleared by stop.
     */
    public String activeKeyId;
    public boolean running;

    @Override
    public String protocolName() {
        return "outline";
    }

    @Override
    public PlatformError start(int mtu, String tunnelId, String transportConfig, String dataDir) {
        String envelope;
        try {
            // The transport config is embedded as a plain string value, so it is not parsed or
            // checked here.
            envelope = new JSONObject().put("keyId", tunnelId).put("transportConfig", transportConfig).put("dataDir", dataDir).toString();
        } catch (JSONException e) {
            log.log(Level.SEVERE, "outline strategy: failed to encode config envelope", e);
            return new PlatformError("ERR_INTERNAL_ERROR", "failed to encode outline tunnel config");
        }
        try {
            Mobile.startTunnel("outline", tunnelId, envelope, mtu);
            // State is set only after startTunnel returns, so a failed start leaves the strategy
            // stopped.
            this.activeKeyId = tunnelId;
            this.running = true;
            return null;
        } catch (Exception e2) {
            log.log(Level.SEVERE, "outline strategy start failed", e2);
            String msg = e2.getMessage() == null ? "outline tunnel start failed" : e2.getMessage();
            // A null exception message is replaced, so the error always carries text.
            return new PlatformError("ERR_TRAFFIC_HANDLER_SETUP_FAILURE", msg);
        }
    }

    @Override
    public void stop() {
        // A second stop or a stop without a start does nothing.
        if (!this.running) {
            return;
        }
        this.running = false;
        String tunnelId = this.activeKeyId;
        // State is cleared before the native call, so a failing stopTunnel still leaves the
        // strategy marked stopped.
        this.activeKeyId = null;
        try {
            Mobile.stopTunnel(tunnelId);
        } catch (Exception e) {
            log.log(Level.WARNING, "outline strategy stop failed", e);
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
