/*
 * Runs VpnTunnelService on its own under Robolectric, with two shadows for the device side:
 * TunDevice records the underlying networks the service sets, and TunBuilder hands out descriptors
 * while counting how many stay open. Each test instance builds a fresh service and reaches it in
 * two ways: local, the in-process interface returned by queryLocalInterface, and proxy, a
 * VpnTunnelServiceProxy that goes through the binder. A start or query that succeeds answers null,
 * and an error comes back as a TunnelInfo whose tunnelId holds the error code. Every status change
 * must also appear as an onStatusChange broadcast and as connectionStatus in PrefStore, which
 * assertStatus checks together.
 */
package com.alroren.vpn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.VpnService;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import app.vpn2.PrefStore;

import com.alroren.IVpnTunnelService;
import com.alroren.TunnelConfig;
import com.alroren.TunnelInfo;
import com.alroren.VpnTunnelServiceProxy;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowVpnService;

/**
 * VpnAppTest lists the same two shadows, so the app-level tests run against the same device side.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {VpnTunnelServiceTest.TunDevice.class, VpnTunnelServiceTest.TunBuilder.class})
public class VpnTunnelServiceTest {
    /** The device side of VpnService: records the underlying networks it is given. */
    @Implements(VpnService.class)
    public static class TunDevice extends ShadowVpnService {
        /**
         * Starts as an empty array so tests can tell "no networks set" (empty) apart from the
         * service clearing them (null).
         */
        Network[] underlying = new Network[0];

        @Implementation
        protected boolean setUnderlyingNetworks(Network[] networks) {
            // Stores the array as given, null included, and reports success.
            underlying = networks;
            return true;
        }
    }

    /** The device's VPN interface: establish() hands out a descriptor as a prepared app gets. */
    @Implements(VpnService.Builder.class)
    public static class TunBuilder {
        /**
         * Counts descriptors handed out minus those closed. It is static, so each test instance
         * resets it, and 0 after a stop means every descriptor was closed.
         */
        static int open;
        /**
         * The builder being shadowed; returning it keeps chained builder calls working without
         * configuring anything.
         */
        @RealObject VpnService.Builder real;

        @Implementation
        protected VpnService.Builder addAddress(String address, int prefix) { return real; }

        @Implementation
        protected VpnService.Builder addRoute(String address, int prefix) { return real; }

        @Implementation
        protected VpnService.Builder addDnsServer(String address) { return real; }

        @Implementation
        protected ParcelFileDescriptor establish() {
            open++;
            // Only close is overridden, and it only lowers the counter.
            return new ParcelFileDescriptor((ParcelFileDescriptor) null) {
                @Override
                public void close() {
                    open--;
                }
            };
        }
    }

    final Application app = RuntimeEnvironment.getApplication();
    // JUnit makes a new instance per test, so every test gets its own created service and binder.
    final VpnTunnelService service = Robolectric.buildService(VpnTunnelService.class).create().get();
    // queryLocalInterface returns the in-process object, so calls through local skip parceling,
    // while proxy below talks to the binder through remote.
    final IVpnTunnelService local = (IVpnTunnelService) service.onBind(new Intent(app, VpnTunnelService.class))
            .queryLocalInterface("com.alroren.IVpnTunnelService");
    final VpnTunnelServiceProxy proxy = new VpnTunnelServiceProxy();
    {
        proxy.remote = service.onBind(new Intent(app, VpnTunnelService.class));
        TunBuilder.open = 0;
    }

    // Builds a config with hostname "localhost" and name "My " + protocol. For example,
    // tunnel("o1", "outline", ss) is reported by getStats with name "My outline".
    static TunnelConfig tunnel(String id, String protocol, String config) {
        TunnelConfig c = new TunnelConfig();
        c.id = id;
        c.name = "My " + protocol;
        c.protocol = protocol;
        c.config = config;
        c.hostname = "localhost";
        return c;
    }

    Intent lastBroadcast() {
        List<Intent> all = shadowOf(app).getBroadcastIntents();
        // Throws if nothing was broadcast yet, which fails the test calling it.
        return all.get(all.size() - 1);
    }

    void assertStatus(String id, int payload, String stored) {
        Intent b = lastBroadcast();
        assertEquals("onStatusChange", b.getAction());
        assertEquals(app.getPackageName(), b.getPackage());
        assertEquals(id, b.getStringExtra("tunnelId"));
        // The default -1 matches no status, so a broadcast without a payload fails here.
        assertEquals(payload, b.getIntExtra("payload", -1));
        assertEquals(stored, new PrefStore(app).prefs.getString("connectionStatus", null));
    }

    @Test
    public void startsAndStopsAnOutlineTunnelThroughTheBinder() throws Exception {
        String ss = "ss://Y2hhY2hhMjAtaWV0Zi1wb2x5MTMwNTpzZWNyZXQ@localhost:8388";
        // null means the tunnel started.
        assertNull(local.startTunnel(tunnel("o1", "outline", ss)));
        assertTrue(local.isTunnelRunning("o1"));
        assertStatus("o1", 0, "CONNECTED");
        Bundle stats = local.getStats();
        assertEquals("o1", stats.getString("id"));
        assertEquals("My outline", stats.getString("name"));
        assertEquals("localhost", stats.getString("hostname"));
        assertEquals("outline", stats.getString("protocol"));
        assertEquals(ss, stats.getString("transportConfig"));
        local.stopTunnel("o1");
        assertFalse(local.isTunnelRunning("o1"));
        assertNull(local.getStats());
        assertStatus("o1", 1, "DISCONNECTED");
        // Stopping closed the descriptor that establish handed out.
        assertEquals(0, TunBuilder.open);
        // The core let go of the id: it starts again.
        assertNull(local.startTunnel(tunnel("o1", "outline", ss)));
        local.stopTunnel("o1");
    }

    @Test
    public void startsAndStopsAnXrayTunnelThroughTheProxy() throws Exception {
        String node = "{\"outbounds\":[{\"protocol\":\"vless\"}]}";
        // The proxy gets the same answers as local; here null for a started xray tunnel.
        assertNull(proxy.startTunnel(tunnel("x1", "xray", node)));
        assertTrue(proxy.isTunnelRunning("x1"));
        assertFalse(proxy.isTunnelRunning("o1"));
        assertStatus("x1", 0, "CONNECTED");
        Bundle stats = proxy.getStats();
        assertEquals("xray", stats.getString("protocol"));
        assertEquals(node, stats.getString("transportConfig"));
        // A second start of the running id is refused by the core; the tunnel stays up.
        TunnelInfo again = proxy.startTunnel(tunnel("x1", "xray", node));
        // The error code comes back in the tunnelId field.
        assertEquals("ERR_TRAFFIC_HANDLER_SETUP_FAILURE", again.tunnelId);
        assertTrue(proxy.isTunnelRunning("x1"));
        // Code 2 shuts the active tunnel down and answers null; an inactive id gets the error.
        assertNull(proxy.getTunnel("x1"));
        assertFalse(proxy.isTunnelRunning("x1"));
        assertStatus("x1", 1, "DISCONNECTED");
        assertEquals("ERR_INTERNAL_ERROR", proxy.getTunnel("x1").tunnelId);
        // Stopping an id that is already down leaves no stats behind.
        proxy.stopTunnel("x1");
        assertNull(proxy.getStats());
    }

    @Test
    public void unknownProtocolAndBadConfigComeBackAsTheError() throws Exception {
        TunnelInfo unknown = proxy.startTunnel(tunnel("u1", "wireguard", "{}"));
        assertEquals("ERR_ILLEGAL_CONFIG", unknown.tunnelId);
        // The error's config field carries JSON with the code and a message that names the
        // rejected protocol.
        assertEquals("ERR_ILLEGAL_CONFIG", new JSONObject(unknown.config).getString("code"));
        assertTrue(new JSONObject(unknown.config).getString("message").contains("wireguard"));
        // An xray config that isn't JSON and an outline config that isn't a transport fail with
        // different codes.
        assertEquals("ERR_INVALID_CONFIG", proxy.startTunnel(tunnel("u2", "xray", "not json")).tunnelId);
        TunnelInfo outline = proxy.startTunnel(tunnel("u3", "outline", "not a transport"));
        assertEquals("ERR_TRAFFIC_HANDLER_SETUP_FAILURE", outline.tunnelId);
        assertFalse(proxy.isTunnelRunning("u3"));
        assertNull(proxy.getStats());
        // Failed starts leave no descriptor open and send no status broadcast.
        assertEquals(0, TunBuilder.open);
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
    }

    @Test
    public void networkAvailableAndLostChangeStatusAndUnderlyingNetworks() throws Exception {
        assertNull(local.startTunnel(tunnel("n1", "xray", "{}")));
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The service registered this callback when the tunnel started; after the stop the list
        // must be empty.
        ConnectivityManager.NetworkCallback callback = shadowOf(cm).getNetworkCallbacks().iterator().next();
        TunDevice device = Shadow.extract(service);
        Network wifi = cm.getActiveNetwork();

        callback.onLost(wifi);
        // While the active network info still reads as connected, a loss only sets an empty array
        // and leaves the status alone.
        assertArrayEquals(new Network[0], device.underlying); // another connected network remains
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        // Once the shadow reports wifi disconnected, the same loss clears the networks to null and
        // reports RECONNECTING, payload 2.
        callback.onLost(wifi);
        assertNull(device.underlying);
        assertStatus("n1", 2, "RECONNECTING");

        // The network coming back is set as the only underlying network and the status returns to
        // CONNECTED.
        callback.onAvailable(wifi);
        assertArrayEquals(new Network[] {wifi}, device.underlying);
        assertStatus("n1", 0, "CONNECTED");
        local.stopTunnel("n1");
        assertTrue(shadowOf(cm).getNetworkCallbacks().isEmpty());
    }

    @Test
    public void starterRestartsAConnectedTunnelAfterAnUpdate() throws Exception {
        assertNull(local.startTunnel(tunnel("s1", "xray", "{}")));
        service.onDestroy(); // the app update ends the process; the stored status stays CONNECTED
        assertFalse(service.isTunnelActive("s1"));
        // On package replacement the starter reads the stored CONNECTED status and starts the
        // service again.
        new VpnServiceStarter().onReceive(app, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        Intent restart = shadowOf(app).getNextStartedService();
        assertEquals(VpnTunnelService.class.getName(), restart.getComponent().getClassName());
        // Flags 0 and start id 1; the restarted service must go foreground and bring tunnel s1
        // back.
        VpnTunnelService again = Robolectric.buildService(VpnTunnelService.class, restart).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(again).getLastForegroundNotification());
        assertTrue(again.isTunnelActive("s1"));
        again.stopTunnel("s1");

        new VpnServiceStarter().onReceive(app, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        // After the stop the stored status is no longer CONNECTED, so the starter starts nothing.
        assertNull(shadowOf(app).getNextStartedService());
        new PrefStore(app).prefs.edit().putString("connectionStatus", "PAUSED").commit();
        // A stored status of "PAUSED" makes the starter throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> new VpnServiceStarter().onReceive(app, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED)));
    }
}
