/*
 * Picks an MTU for the VPN interface from the active network's link MTU. Cellular networks get a
 * lower ceiling and fallback than other networks. Any missing network, link data or permission
 * yields the fallback value.
 */
package app.vpn2;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.logging.Logger;

public abstract class NetworkMtu {
    public static final Logger log = Logger.getLogger(NetworkMtu.class.getName());

    public static int computeVpnMtu(ConnectivityManager cm) {
        boolean isCellular = isActiveNetworkCellular(cm);
        // Cellular caps at 1400 and falls back to 1280; other networks cap at 1420 and fall back
        // to 1380.
        int ceiling = isCellular ? 1400 : 1420;
        int fallback = isCellular ? 1280 : 1380;
        if (cm != null) {
            try {
                Network net = cm.getActiveNetwork();
                if (net == null) {
                    return fallback;
                }
                LinkProperties lp = cm.getLinkProperties(net);
                if (lp == null) {
                    return fallback;
                }
                int underlying = lp.getMtu();
                if (underlying > 0) {
                    // 80 bytes below the link MTU, clamped to [1280, ceiling].
                    int minVpnMtu = Math.max(1280, underlying - 80);
                    return Math.min(ceiling, minVpnMtu);
                }
                return fallback;
            } catch (SecurityException e) {
                log.warning("computeVpnMtu: lookup refused, using fallback MTU " + fallback + ": " + e.getMessage());
                return fallback;
            }
        }
        return fallback;
    }

    public static boolean isActiveNetworkCellular(ConnectivityManager cm) {
        if (cm == null) {
            return false;
        }
        try {
            Network net = cm.getActiveNetwork();
            if (net == null) {
                return false;
            }
            NetworkCapabilities caps = cm.getNetworkCapabilities(net);
            // Transport 0 is NetworkCapabilities.TRANSPORT_CELLULAR.
            return caps != null && caps.hasTransport(0);
        } catch (SecurityException e) {
            log.warning("isActiveNetworkCellular: lookup refused, assuming not cellular: " + e.getMessage());
            return false;
        }
    }
}
