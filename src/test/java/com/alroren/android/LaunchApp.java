package com.alroren.android;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.alroren.vpn.VpnTunnelService;
import com.alroren.vpn.VpnTunnelServiceTest;
import com.getcapacitor.Bridge;
import com.getcapacitor.JSObject;
import com.getcapacitor.PluginHandle;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVpnService;

/**
 * Starts the app in Robolectric and prints what came up; then sends the web-layer messages of the
 * JSON array in the file named by -Dmessages (Capacitor's form: pluginId, methodName, options) and
 * prints every answer and event. Run: mvn -q -o test -Dtest=LaunchApp [-Dmessages=FILE] [-DcrashLog=FILE]
 * Telemetry and probes go to this machine unless -Dalroren.telemetry.url / -Dalroren.probe.url say
 * otherwise.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {VpnTunnelServiceTest.TunDevice.class, VpnTunnelServiceTest.TunBuilder.class})
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        System.setProperty("alroren.telemetry.url", System.getProperty("alroren.telemetry.url", "http://127.0.0.1:9/telemetry"));
        System.setProperty("alroren.probe.url", System.getProperty("alroren.probe.url", "http://127.0.0.1:9/probe"));
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The user has consented to the VPN; the device's VPN interface is the test's stand-in.
        ShadowVpnService.setPrepareResult(null);
        // -DcrashLog=FILE: a Go crash log left by the previous run, reported once error reporting is set up.
        if (System.getProperty("crashLog") != null) {
            Files.copy(Paths.get(System.getProperty("crashLog")), new java.io.File(app.getFilesDir(), "go-crash.prev.log").toPath());
        }
        VpnTunnelService service = Robolectric.setupService(VpnTunnelService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VpnTunnelService.class),
                service.onBind(new Intent(app, VpnTunnelService.class)));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Bridge bridge = activity.getBridge();
        System.out.println("Started " + activity.getClass().getName() + ", app URL " + bridge.getAppUrl()
                + ", WebView client " + shadowOf(bridge.getWebView()).getWebViewClient().getClass().getSimpleName());
        for (Object h : bridge.u.values()) {
            PluginHandle handle = (PluginHandle) h;
            System.out.println("Plugin " + handle.getId() + " (" + handle.getPluginClass().getName() + ")");
        }
        System.out.println("VPN service bound: " + (((com.alroren.VpnPlugin) bridge.getPlugin("Vpn").getInstance()).vpnTunnelService != null));
        String file = System.getProperty("messages");
        if (file == null) {
            return;
        }
        JSONArray messages = new JSONArray(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        for (int i = 0; i < messages.length(); i++) {
            JSONObject message = messages.getJSONObject(i);
            if (!message.has("callbackId")) {
                message.put("callbackId", "cb" + i);
            }
            System.out.println("> " + message);
            int sent = bridge.sent.size();
            bridge.postMessage(message.toString());
            // Waits for the answer (listeners answer at once), then lets broadcasts and events arrive.
            for (int t = 0; t < 1500 && bridge.sent.size() == sent && !"addListener".equals(message.optString("methodName")); t++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            for (int t = 0; t < 30; t++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            synchronized (bridge.sent) {
                for (JSObject answer : bridge.sent.subList(sent, bridge.sent.size())) {
                    System.out.println("< " + answer);
                }
            }
        }
    }
}
