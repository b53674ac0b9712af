/*
 * Drives the home-screen widget provider, VpnWidgetReceiver, with the update and status broadcasts
 * and the taps that Android delivers. The widget's state comes from "vpn_widget_prefs", the same
 * file the app's plugin writes, plus the running-service list in ActivityManager. Each drawing is
 * taken from g0_2.rendered by widget id as a map of four Node trees, and checked through their
 * text. The receiver finishes through goAsync and refreshes run as children of WidgetScope.scope,
 * so settle waits for both before any drawing or preference is read; it runs before and after each
 * test. A tap runs the action of the medium toggle, and runStartedService then runs the service
 * that tap started.
 */
package com.alroren.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import app.bridge.TaggedAdapter;
import app.widget2.WidgetScope;

import com.alroren.vpn.VpnTunnelService;
import com.alroren.vpn.VpnTunnelServiceTest;

import e0.b_2;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import m1.g0_2;
import s.u_2.Node;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowVpnService;

/** The home-screen widget, driven by the broadcasts and taps Android delivers; the Glance stand-in records what it shows. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = VpnTunnelServiceTest.TunBuilder.class)
public class VpnWidgetTest {
    /**
     * The four keys under which each drawing is stored; drawn requires exactly these four entries.
     */
    static final b_2 SMALL = new b_2(57, 57), MEDIUM = new b_2(100, 50), LARGE = new b_2(110, 150), WIDE = new b_2(250, 50);
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * The file the plugin writes on connect, so configure sets up what the app would have stored.
     */
    final SharedPreferences prefs = app.getSharedPreferences("vpn_widget_prefs", Context.MODE_PRIVATE);
    final ComponentName receiver = new ComponentName(app, VpnWidgetReceiver.class);
    /**
     * Ids only grow, so widgets placed within one test never share an id.
     */
    int nextId = 1;

    @Before
    public void forgetDrawingsAndGrantVpn() throws Exception {
        // Waiting first keeps refreshes from earlier test classes from adding drawings after the
        // clear below.
        settle(); // refreshes that other test classes started
        g0_2.rendered.clear();
        ShadowVpnService.setPrepareResult(null);
    }

    /** Places widgets as a launcher does: binds ids to the provider and sends it APPWIDGET_UPDATE. */
    int[] place(int count) throws Exception {
        int[] ids = new int[count];
        for (int i = 0; i < count; i++) {
            ids[i] = nextId++;
            // Binding the id to the provider lets AppWidgetManager list it, which updateWidgets
            // relies on.
            shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(ids[i], receiver);
        }
        update(ids);
        return ids;
    }

    void update(int... ids) {
        // An explicit component makes only the provider receive the update.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(receiver)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids));
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper, then waits until the widget work that it started in the background has
     * ended: the receiver's async broadcast (goAsync) and the refreshes in WidgetScope.
     */
    @After
    public void settle() throws Exception {
        idle();
        // For each registered provider, waits up to 5 s for the pending result that goAsync
        // returned; a timeout throws and fails the test.
        for (ShadowApplication.Wrapper wrapper : shadowOf(app).getRegisteredReceivers()) {
            if (wrapper.broadcastReceiver instanceof VpnWidgetReceiver) {
                BroadcastReceiver.PendingResult pending = shadowOf(wrapper.broadcastReceiver).getOriginalPendingResult();
                if (pending != null) shadowOf(pending).getFuture().get(5, TimeUnit.SECONDS);
            }
        }
        // Takes a snapshot of the scope's child jobs and waits up to 5 s for each.
        // invokeOnCompletion fires at once for a job that has already finished.
        for (Job refresh : SequencesKt.toList(JobKt.getJob(WidgetScope.scope.getCoroutineContext()).getChildren())) {
            CountDownLatch done = new CountDownLatch(1);
            refresh.invokeOnCompletion(cause -> {
                done.countDown();
                return Unit.INSTANCE;
            });
            assertTrue("widget refresh still running", done.await(5, TimeUnit.SECONDS));
        }
    }

    /** Lets the steps so far finish and takes the widget's newest drawing: the element tree for each size. */
    Map<b_2, Node> drawn(int id) throws Exception {
        settle();
        // remove, not get, so the next call only sees a newer drawing; null here means no drawing
        // was made.
        Map<b_2, Node> sizes = g0_2.rendered.remove(id);
        assertNotNull("widget " + id + " was not drawn", sizes);
        assertEquals(4, sizes.size());
        return sizes;
    }

    static void shows(Node tree, String... parts) {
        // Checks by substring of the tree's toString, so each part must match that text exactly,
        // quotes and attribute names included.
        for (String part : parts) assertTrue(part + " not in\n" + tree, tree.toString().contains(part));
    }

    void configure(String status) {
        // Sets every field the toggle checks, with lastUpdated set to now so the 10 s expiry of
        // "error" does not apply. commit writes synchronously before the next update reads.
        prefs.edit().putString("countryCode", "DE").putString("locationName", "Frankfurt").putString("userPlan", "premium")
                .putString("tunnelId", "w1").putString("tunnelName", "Home").putString("vpnProtocol", "xray")
                .putString("tunnelConfig", "{}").putString("vpnStatus", status)
                .putLong("lastUpdated", System.currentTimeMillis()).commit();
    }

    void tunnelServiceRunning(boolean running) {
        // The widget treats a stored "connected" as stale unless VpnTunnelService is listed as
        // running; setServices replaces the whole list.
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(app, VpnTunnelService.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(running ? List.of(info) : List.of());
    }

    @Test
    public void updateDrawsTheStoredStateAtEachSize() throws Exception {
        int id = place(1)[0];
        Map<b_2, Node> unconfigured = drawn(id);
        // Nothing is configured yet, so every layout shows the set-up prompt.
        shows(unconfigured.get(SMALL), "\"Tap to\nset up\"", "width=28.0");
        shows(unconfigured.get(LARGE), "\"Open app to configure\"", "image=widget_shield", "width=36.0",
                "start com.alroren.android.MainActivity");

        configure("connected");
        tunnelServiceRunning(true);
        update(id);
        Map<b_2, Node> on = drawn(id);
        shows(on.get(SMALL), "image=widget_shield desc=\"Connected\" tint=widget_status_connected", "\"ON\"", "run ToggleAction");
        shows(on.get(MEDIUM), "\"ON\"", "run ToggleAction");
        shows(on.get(WIDE), "text=\"Frankfurt\"", "text=\"Connected\" color=widget_status_connected", "\"Premium\"",
                "background=widget_toggle_connected", "image=widget_toggle_thumb", "start com.alroren.android.MainActivity");
        shows(on.get(LARGE), "text=\"Frankfurt\"", "text=\"Connected\"", "background=widget_toggle_connected");
        assertFalse(on.get(SMALL).toString().contains("Frankfurt"));

        configure("connecting");
        update(id);
        Map<b_2, Node> busy = drawn(id);
        shows(busy.get(WIDE), "text=\"Connecting...\" color=widget_status_transitioning", "background=widget_toggle_transitioning");
        shows(busy.get(SMALL), "\"...\"");

        // A stored "error" expires after 10 s; a "connected" without the running service is stale.
        configure("error");
        // An age of 11 s passes the 10 s limit, so the update draws disconnected and also rewrites
        // the stored status.
        prefs.edit().putLong("lastUpdated", System.currentTimeMillis() - 11_000).commit();
        update(id);
        shows(drawn(id).get(WIDE), "text=\"Disconnected\" color=widget_status_disconnected");
        assertEquals("disconnected", prefs.getString("vpnStatus", null));
        configure("connected");
        tunnelServiceRunning(false);
        update(id);
        shows(drawn(id).get(LARGE), "text=\"Disconnected\"", "background=widget_toggle_disconnected");
        assertEquals("disconnected", prefs.getString("vpnStatus", null));
    }

    @Test
    public void statusBroadcastIsStoredAndRedrawn() throws Exception {
        configure("disconnected");
        int id = place(1)[0];
        drawn(id);
        // The broadcast has no tunnelId; payload 2 is stored as "reconnecting" and drawn.
        app.sendBroadcast(new Intent("onStatusChange").setPackage(app.getPackageName()).putExtra("payload", 2));
        idle();
        assertEquals("reconnecting", prefs.getString("vpnStatus", null));
        shows(drawn(id).get(WIDE), "text=\"Reconnecting...\"");
    }

    /** Taps the toggle of the medium layout in a drawing, as the launcher delivers the tap. */
    void tap(Map<b_2, Node> drawing, int id) {
        ((n1.d_2) drawing.get(MEDIUM).all("Box").get(1).action()).run(app, new m1.c_2(id));
    }

    /** Runs the service that the tap started, as Android does. */
    void runStartedService(String action) {
        Intent start = shadowOf(app).getNextStartedService();
        // The tap tells the service what to do through the "action" extra.
        assertEquals(action, start.getStringExtra("action"));
        Robolectric.buildService(VpnWidgetActionService.class, start).create().startCommand(0, 1);
        idle();
        shadowOf(app).clearStartedServices(); // the bind of VpnTunnelService is listed too
    }

    @Test
    public void toggleConnectsAndDisconnectsTheSavedTunnel() throws Exception {
        // The tunnel service is built and bound so the action service reaches it by binding, and
        // it is marked running so "connected" is not judged stale.
        VpnTunnelService tunnel = Robolectric.buildService(VpnTunnelService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VpnTunnelService.class),
                tunnel.onBind(new Intent(app, VpnTunnelService.class)));
        tunnelServiceRunning(true);
        configure("disconnected");
        int id = place(1)[0];

        tap(drawn(id), id);
        // The tap stores "connecting" before any service runs, and the redraw shows it.
        assertEquals("connecting", prefs.getString("vpnStatus", null));
        shows(drawn(id).get(WIDE), "\"Connecting...\"");
        runStartedService("connect");
        assertTrue(tunnel.isTunnelActive("w1"));
        // The tunnel started with the saved name, taken from the prefs that configure wrote.
        assertEquals("Home", tunnel.activeTunnel.name);
        assertEquals("connected", prefs.getString("vpnStatus", null));
        Map<b_2, Node> on = drawn(id);
        shows(on.get(WIDE), "text=\"Connected\"");

        tap(on, id);
        assertEquals("disconnecting", prefs.getString("vpnStatus", null));
        runStartedService("disconnect");
        assertFalse(tunnel.isTunnelActive("w1"));
        assertEquals("disconnected", prefs.getString("vpnStatus", null));
    }

    @Test
    public void toggleOpensTheAppWhenItCannotActInPlace() throws Exception {
        int id = place(1)[0];
        drawn(id);
        // Each pair breaks one condition for acting in place: no country, a free plan or no
        // tunnel.
        String[][] gates = {{"countryCode", ""}, {"userPlan", "free"}, {"tunnelId", ""}};
        for (String[] gate : gates) {
            configure("disconnected");
            update(id);
            Map<b_2, Node> drawing = drawn(id);
            // The pref changes after drawing, so the tap itself must read the current prefs before
            // deciding to open the app.
            prefs.edit().putString(gate[0], gate[1]).commit();
            tap(drawing, id);
            assertEquals("alroren://connect", shadowOf(app).getNextStartedActivity().getDataString());
            assertNull(shadowOf(app).getNextStartedService());
        }
        // While connecting, a tap opens nothing, starts nothing and keeps the status.
        configure("connecting");
        update(id);
        tap(drawn(id), id);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals("connecting", prefs.getString("vpnStatus", null));
    }

    @Test
    public void updateWidgetsRedrawsEveryPlacedWidget() throws Exception {
        int[] ids = place(2);
        drawn(ids[0]);
        drawn(ids[1]);
        configure("connecting");
        // Redraws every id bound to the provider, here both placed widgets.
        TaggedAdapter.updateWidgets(app);
        shows(drawn(ids[0]).get(WIDE), "\"Connecting...\"");
        shows(drawn(ids[1]).get(WIDE), "\"Connecting...\"");
    }
}
