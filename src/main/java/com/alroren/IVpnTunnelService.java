/*
 * Declares the remote calls a VPN tunnel service offers: start a tunnel from a config, stop it,
 * check whether one is running, look one up by ID, and read statistics as a Bundle.
 */
package com.alroren;

import android.os.Bundle;

/**
 * IVpnTunnelService interface for VPN tunnel management
 */
public interface IVpnTunnelService extends android.os.IInterface {

    public Bundle getStats() throws android.os.RemoteException;


    public TunnelInfo startTunnel(TunnelConfig option) throws android.os.RemoteException;


    public void stopTunnel(String tunnelId);


    public boolean isTunnelRunning(String tunnelId) throws android.os.RemoteException;


    public TunnelInfo getTunnel(String tunnelId) throws android.os.RemoteException;
}
