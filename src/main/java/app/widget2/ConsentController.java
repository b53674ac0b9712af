/*
 * Sets error reporting up for the tunnel service once it is bound; first must be an
 * IVpnTunnelService and second the key string, or the casts throw. Only a VpnTunnelBinder, the
 * in-process implementation, is acted on; any other implementation returns at once. A setup
 * failure is logged as a warning and does not reach whoever posted this runnable.
 */
package app.widget2;

import com.alroren.IVpnTunnelService;
import com.alroren.VpnPlugin;

import java.util.logging.Level;

import app.vpn2.VpnTunnelBinder;

/**
 * Kind 4 runs when the tunnel service is bound while the user has consented to error reporting
 * (first: the service, second: the key). The service runs in this process, so error reporting is
 * set up for it with the key, and the Go core's previous crash is reported.
 */
public final class ConsentController implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ConsentController(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        IVpnTunnelService service = (IVpnTunnelService) this.first;
        if (!(service instanceof VpnTunnelBinder)) {
            return;
        }
        try {
            VpnPlugin.setUpErrorReporting(((VpnTunnelBinder) service).service, (String) this.second);
        } catch (Exception e) {
            VpnPlugin.getLogger().log(Level.WARNING, "Error reporting setup for the VPN service failed", e);
        }
    }
}
