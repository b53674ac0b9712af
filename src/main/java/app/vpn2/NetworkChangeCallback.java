/*
 * Keeps the VPN service in step with the device's connectivity. When a connected network appears,
 * it becomes the VPN's underlying network, status 2 is set and broadcast, and the active strategy
 * is told. When a network is lost and no other network is connected, the underlying network and
 * lastNetwork are cleared and status 4 is set and broadcast.
 */
package app.vpn2;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import com.alroren.vpn.VpnTunnelService;

import java.util.Locale;
import java.util.logging.Logger;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final ConnectivityManager connectivity;
    public Network lastNetwork;
    public final VpnTunnelService service;

    public NetworkChangeCallback(VpnTunnelService service) {
        this.service = service;
        // "connectivity" is the Context.CONNECTIVITY_SERVICE name.
        this.connectivity = (ConnectivityManager) service.getSystemService("connectivity");
    }

    @Override
    public void onAvailable(Network network) {
        Logger logger;
        NetworkInfo networkInfo = this.connectivity.getNetworkInfo(network);
        VpnTunnelService.logger.info(String.format(Locale.ROOT, "Network available: %s", networkInfo));
        // Networks that are not yet connected are only logged; they change neither the underlying
        // network nor the status.
        if (networkInfo == null || networkInfo.getState() != NetworkInfo.State.CONNECTED) {
            return;
        }
        this.service.setUnderlyingNetworks(new Network[]{network});
        // The first network after start or after a loss has a null lastNetwork, so it does not
        // count as a switch.
        boolean switched = this.lastNetwork != null && !this.lastNetwork.equals(network);
        this.lastNetwork = network;
        if (switched) {
            logger = VpnTunnelService.logger;
            logger.info("Underlying network changed; deferring to strategy reconnect.");
        }
        this.service.setStatus(2);
        VpnTunnelService.broadcastStatus(this.service, 2);
        TunnelStrategy strategy = this.service.strategy;
        // Strategies are told about every connected network, not just about switches.
        if (strategy != null) {
            strategy.onNetworkChanged();
        }
    }

    @Override
    public void onLost(Network network) {
        VpnTunnelService.logger.info(String.format(Locale.ROOT, "Network lost: %s", this.connectivity.getNetworkInfo(network)));
        NetworkInfo networkInfo = this.connectivity.getActiveNetworkInfo();
        // If another network is still connected, losing this one leaves the tunnel's state
        // untouched.
        if (networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
            return;
        }
        // Passing null lets the system route the VPN over its default network again.
        this.service.setUnderlyingNetworks(null);
        this.lastNetwork = null;
        this.service.setStatus(4);
        VpnTunnelService.broadcastStatus(this.service, 4);
    }
}
