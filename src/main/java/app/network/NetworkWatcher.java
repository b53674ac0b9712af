/*
 * Links the system's connectivity callbacks to NetworkMonitor. start builds the monitor, gives it
 * a looper thread and a path to the plugin's handleNetworkChange, then registers this callback on
 * that thread, so every network added or lost is handled there. stop must follow start, since it
 * unregisters this callback and quits that same thread.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;

import app.vpn.NetworkMonitor;

import com.alroren.VpnPlugin;
import com.getcapacitor.m_2;

import io.sentry.h4_2;

import java.util.function.Consumer;

/**
 * Watches the host's non-VPN networks for NetworkMonitor: each one that comes or goes updates the
 * monitor's set, and the monitor hands online/offline on to the plugin.
 */
public final class NetworkWatcher extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor monitor;

    public NetworkWatcher(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    /**
     * Starts the monitor's thread and registers for networks that are not VPNs. A delayed offline
     * report runs on the main thread.
     */
    public static NetworkWatcher start(Context context, VpnPlugin plugin) {
        NetworkMonitor monitor = new NetworkMonitor(context, new m_2(0, new Handler(Looper.getMainLooper())));
        h4_2 scope = new h4_2();
        scope.b = monitor.bridge;
        scope.c = (Consumer<Boolean>) plugin::handleNetworkChange;
        monitor.scope = scope;
        // HandlerThread.getLooper gives null for a thread that has not started, so the thread must
        // be started before the handler is built from it.
        monitor.thread.start();
        monitor.handler = new Handler(monitor.thread.getLooper());
        NetworkWatcher watcher = new NetworkWatcher(monitor);
        monitor.retryTask = watcher;
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN).build();
        // Passing the monitor's handler makes the system deliver onAvailable and onLost on the
        // monitor thread, not the main thread. That is the one thread on which this class changes
        // nonVpnNetworks.
        monitor.connectivity.registerNetworkCallback(request, watcher, monitor.handler);
        return watcher;
    }

    public void stop() {
        monitor.connectivity.unregisterNetworkCallback(this);
        // quitSafely lets messages that are already due run before the looper stops; later ones
        // are dropped.
        monitor.thread.quitSafely();
    }

    @Override
    public void onAvailable(Network network) {
        monitor.nonVpnNetworks.add(network);
        monitor.onNetworkChanged("Network available: " + network);
    }

    @Override
    public void onLost(Network network) {
        monitor.nonVpnNetworks.remove(network);
        monitor.onNetworkChanged("Network lost: " + network);
    }
}
