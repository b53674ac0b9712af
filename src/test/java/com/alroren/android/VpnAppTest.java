/*
 * Boots MainActivity under Robolectric next to a loopback HTTP server that answers probe, APK
 * download and telemetry requests, then talks to the "Vpn" plugin the way the web layer does, by
 * posting JSON messages to the Capacitor bridge. launch binds VpnTunnelService's binder before the
 * activity is built, so the plugin finds the service on startup, and stop tears the activity and
 * the server down after every test. post sends a message and call also waits for its resolve or
 * reject, while answers and awaitAnswer pick the bridge's outgoing messages out by callback id.
 * All of these idle the main looper in a polling loop, because plugin work finishes on other
 * threads and posts its results back. The tests cover widget preferences, crash reporting, APK
 * installs, probes, network watching, WebView routing and refused input.
 */
package com.alroren.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.bridge.TaggedAdapter;
import app.network.NetworkWatcher;

import com.alroren.VpnPlugin;
import com.alroren.vpn.VpnTunnelService;
import com.alroren.vpn.VpnTunnelServiceTest;
import com.getcapacitor.Bridge;
import com.getcapacitor.BridgeWebViewClient;
import com.getcapacitor.CapacitorPlugin;
import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowVpnService;

/** The app as Android and the web layer start it: MainActivity, its bridge and web-layer messages. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {VpnTunnelServiceTest.TunDevice.class, VpnTunnelServiceTest.TunBuilder.class})
public class VpnAppTest {
    static final String OUTLINE = "{\"transportConfig\":\"ss://Y2hhY2hhMjA6c2VjcmV0@127.0.0.1:8388\"}";
    HttpServer server;
    String base;
    // Each entry holds one telemetry request's headers plus its text under "body". The list is
    // synchronized because the server's handler thread adds to it while the test thread polls it.
    final List<Map<String, Object>> posts = Collections.synchronizedList(new ArrayList<>());
    Context app;
    org.robolectric.android.controller.ActivityController<MainActivity> controller;
    MainActivity activity;
    Bridge bridge;
    VpnPlugin plugin;

    @Before
    public void launch() throws Exception {
        // Port 0 lets the system pick a free port, so base has to be read back from the bound
        // address once the server is running.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A 204 with length -1 sends no body. The probe test expects this answer to count as ok.
        server.createContext("/probe", x -> { x.sendResponseHeaders(204, -1); x.close(); });
        server.createContext("/app.apk", x -> {
            byte[] apk = "PK-fake-apk".getBytes(StandardCharsets.UTF_8);
            x.sendResponseHeaders(200, apk.length);
            x.getResponseBody().write(apk);
            x.close();
        });
        server.createContext("/telemetry", x -> {
            // HttpServer keeps header values as lists and normalises each key to one capital
            // followed by lower case, which is why the crash test looks up "Content-type" and
            // "X-sentry-tunnel-dsn" and compares against singleton lists.
            Map<String, Object> post = new HashMap<>(x.getRequestHeaders());
            post.put("body", new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            posts.add(post);
            x.sendResponseHeaders(200, -1);
            x.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // Both properties are set before the activity exists so the app's telemetry and probe
        // clients see the loopback URLs; the probe test checks that its result carries base +
        // "/probe".
        System.setProperty("alroren.telemetry.url", base + "/telemetry");
        System.setProperty("alroren.probe.url", base + "/probe");
        app = RuntimeEnvironment.getApplication();
        // A null prepare result counts as VPN consent already given. badCallsAreRefused sets an
        // intent here to simulate missing consent.
        ShadowVpnService.setPrepareResult(null);
        // Android binds the plugin to the service's binder.
        VpnTunnelService service = Robolectric.setupService(VpnTunnelService.class);
        // The binder is registered before buildActivity because the plugin binds during activity
        // setup; without it plugin.vpnTunnelService, asserted in the first test, would have
        // nothing to connect to.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(app, VpnTunnelService.class), service.onBind(new Intent(app, VpnTunnelService.class)));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Runs the work that setup posted to the main looper before the bridge and plugin are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        bridge = activity.getBridge();
        plugin = (VpnPlugin) bridge.getPlugin("Vpn").getInstance();
    }

    @After
    public void stop() {
        controller.destroy();
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    /** Sends a web-layer message and waits until its call is answered. */
    PluginCall call(String method, String options) throws Exception {
        PluginCall call = post(method, options);
        // Polls for up to 1000 rounds of 10 ms, about 10 s. On timeout the call comes back with
        // both fields still null and the test's own assertion fails.
        for (int i = 0; i < 1000 && call.resolvedData == null && call.rejectMessage == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle delivers any messages posted alongside the answer.
        shadowOf(Looper.getMainLooper()).idle();
        return call;
    }

    PluginCall post(String method, String options) throws Exception {
        // The callback id is the method name plus System.nanoTime(), unique per message, which
        // lets answers match replies to their call.
        return bridge.postMessage("{\"callbackId\":\"" + method + System.nanoTime() + "\",\"pluginId\":\"Vpn\",\"methodName\":\""
                + method + "\",\"options\":" + options + "}");
    }

    /** The data of the web-layer messages that answered call (listener calls get one per event). */
    List<JSObject> answers(PluginCall call) {
        List<JSObject> data = new ArrayList<>();
        // Iteration holds the list's lock because replies may be appended from other threads
        // meanwhile.
        synchronized (bridge.sent) {
            for (JSObject m : bridge.sent) {
                if (call.getCallbackId().equals(m.getString("callbackId"))) {
                    data.add(m.getJSObject("data"));
                }
            }
        }
        return data;
    }

    JSObject awaitAnswer(PluginCall listener, int count) throws Exception {
        // count is 1-based. For example, count 2 waits until two replies carry the listener's id
        // and then returns data.get(1).
        for (int i = 0; i < 1000 && answers(listener).size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        List<JSObject> data = answers(listener);
        assertTrue("no event " + count + " for " + listener.getCallbackId(), data.size() >= count);
        return data.get(count - 1);
    }

    @Test
    public void launchBringsUpTheBridgeWithItsPlugins() {
        assertNotNull(plugin);
        assertNotNull(bridge.getPlugin("AdMob"));
        assertNotNull(bridge.getPlugin("CapacitorUpdater"));
        assertNotNull(plugin.vpnTunnelService);
        assertTrue(shadowOf(bridge.getWebView()).getWebViewClient() instanceof BridgeWebViewClient);
    }

    @Test
    public void connectReportsStatusAndSavesWidgetPrefs() throws Exception {
        // post, not call, because a listener is answered once per event rather than resolved, so
        // call would sit out its full wait.
        PluginCall listener = post("addListener", "{\"eventName\":\"statusChange\"}");
        PluginCall start = call("startTunnel", "{\"tunnelId\":\"t1\",\"name\":\"Home\",\"protocol\":\"outline\",\"config\":"
                + JSObject.quote(OUTLINE) + ",\"countryCode\":\"DE\",\"locationName\":\"Frankfurt\",\"userPlan\":\"premium\"}");
        assertNull(start.rejectMessage, start.rejectMessage);
        JSObject event = awaitAnswer(listener, 1);
        assertEquals("t1", event.getString("id"));
        // Status 0 is the connected state here, matching "connected" in the prefs below; 1 is
        // disconnected and 2 reconnecting, as the service test shows.
        assertEquals(0, (int) event.getInteger("status"));
        SharedPreferences prefs = app.getSharedPreferences("vpn_widget_prefs", 0);
        assertEquals("t1", prefs.getString("tunnelId", null));
        assertEquals(OUTLINE, prefs.getString("tunnelConfig", null));
        assertEquals("Home", prefs.getString("tunnelName", null));
        assertEquals("outline", prefs.getString("vpnProtocol", null));
        assertEquals("DE", prefs.getString("countryCode", null));
        assertEquals("Frankfurt", prefs.getString("locationName", null));
        assertEquals("premium", prefs.getString("userPlan", null));
        assertEquals("connected", prefs.getString("vpnStatus", null));
        // An xray tunnel replaces it.
        assertNull(call("startTunnel", "{\"tunnelId\":\"x1\",\"protocol\":\"xray\",\"config\":\"{}\"}").rejectMessage);
        assertEquals("xray", prefs.getString("vpnProtocol", null));
    }

    @Test
    public void disconnectStopsTheTunnel() throws Exception {
        // The listener is added only after the start, so its first event is the one the stop
        // produces.
        call("startTunnel", "{\"tunnelId\":\"t2\",\"config\":" + JSObject.quote(OUTLINE) + "}");
        PluginCall listener = post("addListener", "{\"eventName\":\"statusChange\"}");
        PluginCall stop = call("stopTunnel", "{\"tunnelId\":\"t2\"}");
        assertNotNull(stop.resolvedData);
        assertEquals(1, (int) awaitAnswer(listener, 1).getInteger("status"));
        assertEquals("disconnected", app.getSharedPreferences("vpn_widget_prefs", 0).getString("vpnStatus", null));
        // Stopping a tunnel that doesn't run is refused.
        assertEquals("ERR_INTERNAL_ERROR", call("stopTunnel", "{\"tunnelId\":\"t2\"}").rejectCode);
    }

    @Test
    public void isRunningAnswersPerTunnel() throws Exception {
        call("startTunnel", "{\"tunnelId\":\"t3\",\"config\":" + JSObject.quote(OUTLINE) + "}");
        assertTrue(call("isRunning", "{\"tunnelId\":\"t3\"}").resolvedData.getBoolean("isRunning"));
        assertFalse(call("isRunning", "{\"tunnelId\":\"other\"}").resolvedData.getBoolean("isRunning"));
    }

    @Test
    public void errorReportingSendsThePreviousCrashToTheTunnel() throws Exception {
        // The crash log is written before reporting starts. The call must send it through the
        // telemetry URL and then delete the file, as the last assertion checks.
        Files.write(new File(app.getFilesDir(), "go-crash.prev.log").toPath(),
                "panic: boom\n\ngoroutine 1 [running]:\nmain.crashHere(0x1)\n\t/src/main.go:9\n".getBytes(StandardCharsets.UTF_8));
        String dsn = "https://publickey@127.0.0.1/42";
        assertNotNull(call("initializeErrorReporting", "{\"apiKey\":\"" + dsn + "\"}").resolvedData);
        // Waits up to 500 rounds of 10 ms; if nothing arrives, posts.get(0) throws and the test
        // fails there.
        for (int i = 0; i < 500 && posts.isEmpty(); i++) {
            Thread.sleep(10);
        }
        Map<String, Object> post = posts.get(0);
        assertEquals(Collections.singletonList("application/x-sentry-envelope"), post.get("Content-type"));
        // The DSN travels as a header to the telemetry endpoint instead of in an auth header,
        // which must be absent.
        assertEquals(Collections.singletonList(dsn), post.get("X-sentry-tunnel-dsn"));
        assertNull(post.get("X-sentry-auth"));
        assertTrue((String) post.get("body"), ((String) post.get("body")).contains("main.crashHere"));
        assertFalse(new File(app.getFilesDir(), "go-crash.prev.log").exists());
    }

    @Test
    public void apkIsDownloadedAndHandedToTheInstaller() throws Exception {
        PluginCall download = call("downloadApk", "{\"url\":\"" + base + "/app.apk\",\"fileName\":\"u.apk\"}");
        // The resolved path points at the downloaded file, whose bytes must equal what /app.apk
        // served.
        assertEquals("PK-fake-apk", new String(Files.readAllBytes(new File(download.resolvedData.getString("path")).toPath()), StandardCharsets.UTF_8));
        assertNotNull(call("installApk", "{\"fileName\":\"u.apk\"}").resolvedData.getInteger("sessionId"));
        PluginCall both = call("downloadAndInstallApk", "{\"url\":\"" + base + "/app.apk\"}");
        assertNotNull(both.resolvedData.getInteger("sessionId"));
        // One session comes from installApk and one from downloadAndInstallApk.
        assertEquals(2, app.getPackageManager().getPackageInstaller().getAllSessions().size());
        // Nothing served there: the call fails.
        assertEquals("ERR_DOWNLOAD", call("downloadApk", "{\"url\":\"" + base + "/missing.apk\"}").rejectCode);
    }

    @Test
    public void probeResultReachesTheWebLayer() throws Exception {
        PluginCall listener = post("addListener", "{\"eventName\":\"probeResult\"}");
        ShadowSystemClock.advanceBy(Duration.ofMinutes(3));
        // A disconnected status asks for a probe.
        app.sendBroadcast(new Intent("onStatusChange").setPackage(app.getPackageName()).putExtra("tunnelId", "t4").putExtra("payload", 1));
        JSObject result = awaitAnswer(listener, 1);
        assertTrue(result.getBoolean("ok"));
        assertEquals(base + "/probe", result.getString("url"));
        // After a good round the next probe follows 30 s later.
        for (int i = 0; i < 500 && plugin.probeScheduler.pendingProbe == null; i++) {
            Thread.sleep(10);
        }
        // Advancing 30 s makes the scheduled probe due; awaitAnswer's idling then lets it run.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(30));
        assertTrue(awaitAnswer(listener, 2).getBoolean("ok"));
    }

    @Test
    public void hostNetworksAreWatched() throws Exception {
        PluginCall listener = post("addListener", "{\"eventName\":\"networkChange\"}");
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // get() throws if no NetworkWatcher is registered, which fails the test.
        NetworkWatcher watcher = (NetworkWatcher) shadowOf(cm).getNetworkCallbacks().stream()
                .filter(c -> c instanceof NetworkWatcher).findFirst().get();
        android.net.Network wifi = ShadowNetwork.newInstance(7);
        // Callbacks are posted to the watcher's own handler so they run on that handler's thread
        // rather than on the test thread.
        watcher.monitor.handler.post(() -> watcher.onAvailable(wifi));
        assertTrue(awaitAnswer(listener, 1).getBoolean("online"));
        watcher.monitor.handler.post(() -> watcher.onLost(wifi));
        // The sleep lets the handler thread process the loss, and idleFor then runs main-looper
        // work due within the next 2 s before the second event is awaited.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(awaitAnswer(listener, 2).getBoolean("online"));
        // Losing the only network also turns the probe scheduler off.
        assertFalse(plugin.probeScheduler.enabled);
    }

    @Test
    public void webViewKeepsOwnPagesAndOpensOthersOutside() {
        WebView webView = bridge.getWebView();
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // The app's own origin and data: URLs stay in the WebView (false). The interceptor path
        // and foreign hosts are taken over (true), and a foreign host is handed to another
        // activity.
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://localhost/page", true)));
        assertFalse(client.shouldOverrideUrlLoading(webView, request("data:text/plain,hi", true)));
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://localhost/_capacitor_http_interceptor_?u=x", true)));
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://example.org/", true)));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("https://example.org/"), opened.getData());
        // Allowed hosts stay; a plugin's answer wins over the rules.
        bridge.g.patterns.add("*.allowed.org");
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://a.allowed.org/", true)));
        // Blocker answers TRUE for /blocked, so even a localhost URL, which the rules would keep,
        // is taken away from the WebView.
        bridge.registerPlugin(Blocker.class);
        assertTrue(client.shouldOverrideUrlLoading(webView, request("https://localhost/blocked", true)));
        // A main-frame error shows the error page; a subresource error doesn't.
        bridge.errorPath = "error.html";
        WebResourceError error = new WebResourceError() {
            public int getErrorCode() { return -2; }
            public CharSequence getDescription() { return "host lookup"; }
        };
        client.onReceivedError(webView, request("https://localhost/x.js", false), error);
        // The subresource error leaves the WebView at the start URL the bridge loaded.
        assertEquals("https://localhost", shadowOf(webView).getLastLoadedUrl());
        client.onReceivedError(webView, request("https://localhost/", true), error);
        // The main-frame error loads errorPath under the app's origin.
        assertEquals("https://localhost/error.html", shadowOf(webView).getLastLoadedUrl());
        // A new page drops saved calls and listeners.
        bridge.saveCall(new PluginCall(bridge, "Vpn", "saved", "addListener", null));
        plugin.addListener(new PluginCall(bridge, "Vpn", "l", "addListener", new JSObject().put("eventName", "statusChange")));
        // onPageStarted must empty the saved calls and remove the listener added just above.
        client.onPageStarted(webView, "https://localhost/", null);
        assertTrue(bridge.v.isEmpty());
        assertFalse(plugin.hasListeners("statusChange"));
    }

    @CapacitorPlugin(name = "Blocker")
    public static class Blocker extends Plugin {
        @Override
        public Boolean shouldOverrideLoad(Uri url) {
            // null for every other path leaves the decision to the bridge's own rules.
            return url.getPath().equals("/blocked") ? Boolean.TRUE : null;
        }
    }

    // Builds a minimal GET request; mainFrame decides isForMainFrame, which onReceivedError uses
    // to choose between showing the error page and ignoring the error.
    static WebResourceRequest request(String url, boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
    }

    @Test
    public void badCallsAreRefused() throws Exception {
        // Without the user's VPN consent the system dialog comes up and the call fails.
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.SETUP_VPN"));
        // With consent missing, the plugin starts the system's consent intent from the activity
        // and rejects the call.
        assertEquals("ERR_VPN_PERMISSION_NOT_GRANTED", call("startTunnel", "{\"tunnelId\":\"t5\",\"config\":\"{}\"}").rejectCode);
        assertEquals("android.net.vpn.SETUP_VPN", shadowOf(activity).getNextStartedActivity().getAction());
        ShadowVpnService.setPrepareResult(null);
        PluginCall unknown = call("startTunnel", "{\"tunnelId\":\"t5\",\"protocol\":\"wireguard\",\"config\":\"{}\"}");
        assertEquals("ERR_ILLEGAL_CONFIG", unknown.rejectCode);
        // An unknown protocol is refused before anything reaches the widget prefs.
        assertFalse(app.getSharedPreferences("vpn_widget_prefs", 0).contains("tunnelId"));
        // A start without config is refused with the same code.
        assertEquals("ERR_ILLEGAL_CONFIG", call("startTunnel", "{\"tunnelId\":\"t5\"}").rejectCode);
        assertNotNull(call("isRunning", "{}").rejectMessage);
        assertNotNull(call("downloadApk", "{}").rejectMessage);
        assertNotNull(call("initializeErrorReporting", "{}").rejectMessage);
    }

    @Test
    public void malformedPluginListIsRefused() throws Exception {
        File apk = new File(app.getCacheDir(), "assets.zip");
        // The zip's assets/ entry holds JSON cut off after its first key, so parsing it must fail.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/capacitor.plugins.json"));
            zip.write("[{\"classpath\": ".getBytes(StandardCharsets.UTF_8));
        }
        AssetManager assets = new AssetManager();
        // addAssetPath reads the zip as an asset source, which puts the broken
        // capacitor.plugins.json where the loader looks.
        assets.addAssetPath(apk.getPath());
        try {
            new TaggedAdapter(0, assets).loadPluginClasses();
            // AssertionError is not a PluginLoadException, so it escapes the catch and fails the
            // test if loading succeeds.
            throw new AssertionError("loaded");
        } catch (com.getcapacitor.PluginLoadException e) {
            assertEquals("Could not parse capacitor.plugins.json as JSON", e.getMessage());
        }
    }
}
