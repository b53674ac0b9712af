/*
 * Counts the non-VPN networks in nonVpnNetworks and passes the result to the shared h4_2 in scope.
 * When at least one network exists, it sets a, runs and clears any stored e_2, and calls x(true)
 * unless d is already TRUE. When none remain, it posts a delayed h0_2 on the handler held by b
 * after 2 seconds. It skips that post if d is FALSE or an e_2 is already stored.
 */
package app.vpn;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.lifecycle.h0_2;

import app.network.NetworkWatcher;

import com.getcapacitor.m_2;

import io.sentry.h4_2;

import java.util.HashSet;
import java.util.logging.Logger;

public final class NetworkMonitor {
    public static final Logger log = Logger.getLogger(NetworkMonitor.class.getName());
    public final m_2 bridge;
    public final ConnectivityManager connectivity;
    public volatile Handler handler;
    public h4_2              scope;
    public final HandlerThread thread = new HandlerThread("demoapp-host-network");
    public NetworkWatcher retryTask;
    public final HashSet     nonVpnNetworks = new HashSet();

    public NetworkMonitor(Context context, m_2 bridge) {
        this.connectivity = (ConnectivityManager) context.getSystemService("connectivity");
        this.bridge = bridge;
    }

    public final void onNetworkChanged(String message) {
        HashSet networks = nonVpnNetworks;
        log.info(message + ", non-VPN networks: " + networks.size());
        h4_2 current = scope;
        boolean empty = networks.isEmpty();
        // a tracks whether any non-VPN network is present and is set before either branch runs.
        current.a = !empty;
        if (!empty) {
            // Runs the e_2 stored by the empty branch and then clears e, so a later loss of all
            // networks can post again.
            io.sentry.cache.e_2 pending = (io.sentry.cache.e_2) current.e;
            if (pending != null) {
                pending.run();
                current.e = null;
            }
            if (!Boolean.TRUE.equals((Boolean) current.d)) {
                current.x(true);
                return;
            }
            return;
        }
        // No non-VPN network left: post a delayed update unless one is already pending
        if (!Boolean.FALSE.equals((Boolean) current.d) && (io.sentry.cache.e_2) current.e == null) {
            m_2 owner = (m_2) current.b;
            h0_2 delayed = new h0_2(27, current);
            Handler ownerHandler = (Handler) owner.j;
            ownerHandler.postDelayed(delayed, 2000L);
            // A non-null e marks the delayed update as pending, which is what the check above
            // tests to avoid posting it twice.
            current.e = new io.sentry.cache.e_2(14, ownerHandler, delayed);
        }
    }
}
