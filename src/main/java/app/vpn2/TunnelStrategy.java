/*
 * The contract every tunnel protocol implements: start, stop, report network changes and name
 * itself.
 */
package app.vpn2;

import platerrors.PlatformError;

public interface TunnelStrategy {
    void onNetworkChanged();

    String protocolName();

    /**
     * The shown implementations return null on success and a PlatformError on failure.
     */
    PlatformError start(int mtu, String tunnelId, String transportConfig, String dataDir);

    void stop();
}
