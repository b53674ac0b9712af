/*
 * Lets the native tunnel exclude its own sockets from the VPN by passing their descriptors to
 * VpnService.protect.
 */
package app.vpn2;

import com.alroren.vpn.VpnTunnelService;

import java.util.logging.Logger;

import mobile.Protector;

public final class VpnProtector implements Protector {
    public static final Logger log = Logger.getLogger(VpnProtector.class.getName());
    public final VpnTunnelService service;

    public VpnProtector(VpnTunnelService service) {
        this.service = service;
    }

    @Override
    public boolean protectFd(long fd) {
        // The native side passes descriptors as long, and they are narrowed to int for the Android
        // call.
        boolean ok = this.service.protect((int) fd);
        if (!ok) {
            log.warning(String.format("VpnService.protect(%d) returned false", Integer.valueOf((int) fd)));
        }
        return ok;
    }
}
