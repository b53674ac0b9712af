/*
 * Connects the web layer to the tunnel service, network monitoring, connectivity probes, error
 * reporting and APK updates. load registers two broadcast receivers, builds the probe scheduler
 * and network watcher, and binds the service; handleOnDestroy undoes each of these. Plugin methods
 * check their options on the calling thread, then queue a task on one single-thread executor, so
 * the tasks run one at a time in call order. Tasks read vpnTunnelService afresh each time.
 */
package com.alroren;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInstaller;
import android.net.VpnService;
import android.os.Build;

import app.bridge.TaggedAdapter;
import app.compat.TunnelTask;
import app.network.NetworkWatcher;
import app.plugin.MultiCallback;
import app.vpn.ProbeRoundResult;
import app.vpn.ProbeScheduler;
import app.vpn2.CrashLogReader;
import app.widget2.ServiceConnectionAdapter;

import com.alroren.vpn.VpnTunnelService;
import com.getcapacitor.CapacitorPlugin;
import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;

import io.sentry.Sentry;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

import telemetry.TunnelTransport;

/**
 * The native side of the web layer's "Vpn" plugin. Each plugin method checks its options and hands
 * the call to a task on a background executor; the tasks talk to the bound VpnTunnelService.
 */
@CapacitorPlugin(name = "Vpn")
public class VpnPlugin extends Plugin {
    private static final Logger logger = Logger.getLogger(VpnPlugin.class.getName());
    /**
     * Action of the status broadcast the installer sends for a session. install addresses it to
     * this package, and load registers installReceiver for it.
     */
    public static final String INSTALL_STATUS_ACTION = "com.alroren.android.INSTALL_STATUS";

    /**
     * Every plugin method queues onto this one thread, so their tasks never overlap and run in the
     * order the calls arrived.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final ServiceConnectionAdapter vpnServiceConnection = new ServiceConnectionAdapter(1, this);
    /**
     * volatile because it is written through setVpnTunnelService and read by tasks on the executor
     * thread, which then see the latest service or null.
     */
    public volatile IVpnTunnelService vpnTunnelService;
    public volatile String errorReportingApiKey;
    /**
     * The DSN last passed to Sentry.init. It is read and written only inside the synchronized
     * setUpErrorReporting, so it needs no volatile.
     */
    private static String errorReportingDsn;
    public TunnelStatusReceiver statusReceiver;
    public BroadcastReceiver installReceiver;
    public ProbeScheduler probeScheduler;
    public NetworkWatcher networkWatcher;

    public static Logger getLogger() {
        return logger;
    }

    public static void setVpnTunnelService(VpnPlugin plugin, IVpnTunnelService service) {
        plugin.vpnTunnelService = service;
    }

    public static IVpnTunnelService getVpnTunnelService(VpnPlugin plugin) {
        return plugin.vpnTunnelService;
    }

    public static String getErrorReportingApiKey(VpnPlugin plugin) {
        return plugin.errorReportingApiKey;
    }

    public static ServiceConnectionAdapter getVpnServiceConnection(VpnPlugin plugin) {
        return plugin.vpnServiceConnection;
    }

    @Override
    public void load() {
        Context context = getContext();
        statusReceiver = new TunnelStatusReceiver(this);
        registerReceiver(context, statusReceiver, "onStatusChange");
        installReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                // The installer asks for the user's confirmation through the intent it hands back.
                Intent confirm = intent.getParcelableExtra(Intent.EXTRA_INTENT);
                // A missing status defaults to 1, which differs from STATUS_PENDING_USER_ACTION.
                // The confirmation screen therefore opens only for an explicit pending status that
                // comes with an intent.
                if (intent.getIntExtra(PackageInstaller.EXTRA_STATUS, 1) == PackageInstaller.STATUS_PENDING_USER_ACTION && confirm != null) {
                    // NEW_TASK is required because ctx is a receiver context, not an activity.
                    ctx.startActivity(confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }
        };
        registerReceiver(context, installReceiver, INSTALL_STATUS_ACTION);
        probeScheduler = new ProbeScheduler(new MultiCallback(18, this, "probeResult"));
        // The watcher starts after probeScheduler exists, because its online and offline reports
        // reach handleNetworkChange, which calls probeScheduler.setEnabled.
        networkWatcher = NetworkWatcher.start(context, this);
        // bindService is asynchronous. vpnTunnelService stays null until the connection reports
        // the service, and start or stop tasks that run before then reject with "VPN service not
        // connected".
        context.bindService(new Intent(context, VpnTunnelService.class), vpnServiceConnection, Context.BIND_AUTO_CREATE);
    }

    private static void registerReceiver(Context context, BroadcastReceiver receiver, String action) {
        // The export-flag overload exists only from Android 13 (TIRAMISU), so older versions use
        // the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, new IntentFilter(action));
        }
    }

    /** Undoes load: receivers, the service binding, the network watch and the probes. */
    @Override
    protected void handleOnDestroy() {
        Context context = getContext();
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered, so load must have run before this.
        context.unregisterReceiver(statusReceiver);
        context.unregisterReceiver(installReceiver);
        context.unbindService(vpnServiceConnection);
        networkWatcher.stop();
        synchronized (probeScheduler) {
            probeScheduler.stopped = true;
        }
        probeScheduler.probeThread.quitSafely();
        // shutdownNow drops queued probes and interrupts running ones. The plugin executor below
        // only stops taking new tasks and still runs those already queued.
        probeScheduler.probeExecutor.shutdownNow();
        executor.shutdown();
    }

    @PluginMethod
    public void startTunnel(PluginCall call) {
        String tunnelId = call.getString("tunnelId");
        String config = call.getString("config");
        if (tunnelId == null || config == null) {
            call.reject("Missing tunnelId or config", "ERR_ILLEGAL_CONFIG");
            return;
        }
        // Without the user's VPN consent the system dialog is shown and this call fails; a later
        // call connects.
        Intent consent = VpnService.prepare(getContext());
        if (consent != null) {
            getActivity().startActivity(consent);
            call.reject("VPN permission not granted", "ERR_VPN_PERMISSION_NOT_GRANTED");
            return;
        }
        // name defaults to tunnelId, protocol to outline, and hostname may be null. For example,
        // {tunnelId: "a", config: c} starts tunnel a named a with protocol outline.
        executor.execute(new VpnPluginRequestRunnable(this, tunnelId, call.getString("name", tunnelId),
                call.getString("protocol", "outline"), config, call, call.getString("hostname")));
    }

    @PluginMethod
    public void stopTunnel(PluginCall call) {
        String tunnelId = call.getString("tunnelId");
        if (tunnelId == null) {
            call.reject("Missing tunnelId", "ERR_ILLEGAL_CONFIG");
            return;
        }
        executor.execute(new VpnPluginRunnable(call, this, tunnelId));
    }

    @PluginMethod
    public void isRunning(PluginCall call) {
        // Only the id is checked here. An unbound service is left to isRunningTask, which answers
        // false instead of rejecting.
        String tunnelId = call.getString("tunnelId");
        if (tunnelId == null) {
            call.reject("Missing tunnelId", "ERR_ILLEGAL_CONFIG");
            return;
        }
        executor.execute(new VpnPluginRunnable(this, tunnelId, call, 1));
    }

    @PluginMethod
    public void initializeErrorReporting(PluginCall call) {
        String apiKey = call.getString("apiKey");
        if (apiKey == null) {
            call.reject("Missing apiKey");
            return;
        }
        executor.execute(new VpnPluginRunnable(this, apiKey, call, 2));
    }

    @PluginMethod
    public void downloadApk(PluginCall call) {
        String url = call.getString("url");
        if (url == null) {
            call.reject("Missing url");
            return;
        }
        // progress defaults to false and fileName to update.apk. installApk and
        // downloadAndInstallApk use the same default name, so the three methods share one file
        // unless a name is given.
        executor.execute(new TunnelTask(this, url, call, call.getBoolean("progress", false), call.getString("fileName", "update.apk")));
    }

    @PluginMethod
    public void installApk(PluginCall call) {
        // No option is required. The directory is resolved here, and a missing file is reported
        // later by installApkTask.
        executor.execute(new VpnPluginActionRunnable(this, updatesDir(getContext()).getPath(), call, call.getString("fileName", "update.apk")));
    }

    @PluginMethod
    public void downloadAndInstallApk(PluginCall call) {
        String url = call.getString("url");
        if (url == null) {
            call.reject("Missing url");
            return;
        }
        executor.execute(new VpnPluginActionRunnable(this, url, call.getString("fileName", "update.apk"), call));
    }

    /** Starts the tunnel through the service and, once it runs, saves what the widget needs. */
    public static void executeStartTask(VpnPlugin plugin, String tunnelId, String name, String protocol, String config, PluginCall call, String hostname) {
        // The service is read once into a local, so a disconnect that clears the field cannot make
        // it null between the check and the call.
        IVpnTunnelService service = plugin.vpnTunnelService;
        if (service == null) {
            call.reject("VPN service not connected", "ERR_INTERNAL_ERROR");
            return;
        }
        TunnelConfig tunnelConfig = new TunnelConfig();
        tunnelConfig.id = tunnelId;
        tunnelConfig.name = name;
        tunnelConfig.protocol = protocol;
        tunnelConfig.config = config;
        tunnelConfig.hostname = hostname;
        try {
            // A non-null TunnelInfo means failure. The widget prefs are written only after a null
            // answer, so a failed start leaves the previous widget state as it was.
            TunnelInfo error = service.startTunnel(tunnelConfig);
            if (error != null) {
                // tunnelId carries the error code and config the error as JSON.
                call.reject(error.config, error.tunnelId);
                return;
            }
        } catch (Exception e) {
            logger.log(Level.WARNING, "Starting the tunnel failed", e);
            call.reject("Starting the tunnel failed", "ERR_INTERNAL_ERROR", e);
            return;
        }
        Context context = plugin.getContext();
        // Mode 0 is MODE_PRIVATE. apply updates the in-memory prefs at once and writes the file in
        // the background, so updateWidgets already reads the new values. A missing countryCode,
        // locationName or userPlan is stored as an empty string rather than removed.
        context.getSharedPreferences("vpn_widget_prefs", 0).edit()
                .putString("tunnelId", tunnelId)
                .putString("tunnelConfig", config)
                .putString("tunnelName", name)
                .putString("vpnProtocol", protocol)
                .putString("countryCode", call.getString("countryCode", ""))
                .putString("locationName", call.getString("locationName", ""))
                .putString("userPlan", call.getString("userPlan", ""))
                .apply();
        TaggedAdapter.updateWidgets(context);
        call.resolve();
    }

    public static void stopTunnelTask(PluginCall call, VpnPlugin plugin, String tunnelId) {
        IVpnTunnelService service = plugin.vpnTunnelService;
        if (service == null) {
            call.reject("VPN service not connected", "ERR_INTERNAL_ERROR");
            return;
        }
        try {
            // The service stops an active tunnel and answers null, else the error.
            TunnelInfo error = service.getTunnel(tunnelId);
            if (error != null) {
                // As with starting, the error code and message come from the returned TunnelInfo.
                call.reject(error.config, error.tunnelId);
                return;
            }
        } catch (Exception e) {
            logger.log(Level.WARNING, "Stopping the tunnel failed", e);
            call.reject("Stopping the tunnel failed", "ERR_INTERNAL_ERROR", e);
            return;
        }
        call.resolve();
    }

    public static void isRunningTask(PluginCall call, VpnPlugin plugin, String tunnelId) {
        IVpnTunnelService service = plugin.vpnTunnelService;
        // Resolves in every case: an unbound service and a failed check both answer isRunning
        // false, which looks the same as a stopped tunnel.
        boolean running = false;
        try {
            running = service != null && service.isTunnelRunning(tunnelId);
        } catch (Exception e) {
            logger.log(Level.WARNING, "Checking the tunnel failed", e);
        }
        JSObject result = new JSObject();
        result.put("isRunning", running);
        call.resolve(result);
    }

    public static void initializeErrorReportingTask(PluginCall call, VpnPlugin plugin, String apiKey) {
        // The key is stored before setup is tried, so getErrorReportingApiKey returns it even when
        // setup fails and the call is rejected.
        plugin.errorReportingApiKey = apiKey;
        try {
            setUpErrorReporting(plugin.getContext(), apiKey);
        } catch (Exception e) {
            logger.log(Level.WARNING, "Error reporting setup failed", e);
            call.reject("Error reporting setup failed", "ERR_INTERNAL_ERROR", e);
            return;
        }
        call.resolve();
    }

    /**
     * Sets error reporting up with the key (the DSN) once per key, sending through the app's
     * tunnel transport, and reports the Go core's previous crash, if any, with its first frame.
     */
    public static synchronized void setUpErrorReporting(Context context, String apiKey) throws IOException {
        // Sentry.init runs only when the key differs from the last one. A second call with the
        // same key skips init but still reads the crash log. apiKey must not be null, because
        // equals is called on it.
        if (!apiKey.equals(errorReportingDsn)) {
            SentryOptions options = new SentryOptions();
            options.setDsn(apiKey);
            options.setTransportFactory(TunnelTransport::new);
            Sentry.init(options);
            // Recorded only after init returns, so if init throws, the next call with this key
            // tries init again.
            errorReportingDsn = apiKey;
        }
        String crashLog = CrashLogReader.readPreviousCrashLog(context.getFilesDir());
        if (crashLog != null) {
            String frame = CrashLogReader.firstCrashFrame(crashLog);
            Sentry.setExtra("goCrashLog", crashLog);
            // For example, a log whose first frame cannot be found is reported as "Go crash in
            // unknown frame". The full log goes with it as the goCrashLog extra, set before the
            // capture so that it is attached.
            Sentry.captureMessage("Go crash in " + (frame == null ? "unknown frame" : frame), SentryLevel.FATAL);
        }
    }

    /** Downloads url into the updates folder as fileName; with progress set, reports progress events. */
    public static void downloadApkTask(VpnPlugin plugin, String url, PluginCall call, boolean progress, String fileName) {
        try {
            // Any IOException rejects with ERR_DOWNLOAD and its message, including an HTTP status
            // of 400 or more from download, e.g. "Download failed: HTTP 404".
            File apk = download(plugin, url, fileName, progress);
            JSObject result = new JSObject();
            result.put("path", apk.getPath());
            call.resolve(result);
        } catch (IOException e) {
            logger.log(Level.WARNING, "Download failed: " + url, e);
            call.reject("Download failed: " + e.getMessage(), "ERR_DOWNLOAD", e);
        }
    }

    public static void installApkTask(VpnPlugin plugin, String dir, PluginCall call, String fileName) {
        File apk = new File(dir, fileName);
        // isFile is false both for a missing path and for a directory, so either case rejects with
        // ERR_INSTALL before any session is created.
        if (!apk.isFile()) {
            call.reject("No downloaded APK " + fileName, "ERR_INSTALL");
            return;
        }
        install(plugin, apk, call);
    }

    public static void downloadAndInstallApkTask(VpnPlugin plugin, String url, PluginCall call, String fileName) {
        File apk;
        try {
            // progress is false here, so this path sends no downloadProgress events.
            apk = download(plugin, url, fileName, false);
        } catch (IOException e) {
            logger.log(Level.WARNING, "Download failed: " + url, e);
            call.reject("Download failed: " + e.getMessage(), "ERR_DOWNLOAD", e);
            return;
        }
        install(plugin, apk, call);
    }

    public static File updatesDir(Context context) {
        // The system may clear the cache directory, so a downloaded APK can be gone by the time
        // installApk runs.
        return new File(context.getCacheDir(), "updates");
    }

    private static File download(VpnPlugin plugin, String url, String fileName, boolean progress) throws IOException {
        File dir = updatesDir(plugin.getContext());
        // If the folder cannot be made, the FileOutputStream below throws FileNotFoundException,
        // an IOException, so the caller's rejection covers that case too.
        dir.mkdirs();
        File apk = new File(dir, fileName);
        // Unlike in TaskCallable, redirects within the same protocol are followed here, since
        // instance redirect following keeps its default.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = connection.getResponseCode();
            // An error status throws before the output file is opened, so a failed request leaves
            // any earlier file of that name untouched.
            if (code >= 400) {
                throw new IOException("HTTP " + code);
            }
            // getContentLengthLong is -1 when the server sends no length; progress events then
            // carry a total of -1.
            long total = connection.getContentLengthLong();
            long received = 0;
            byte[] buffer = new byte[65536];
            // FileOutputStream truncates an existing file of the same name. Both streams close
            // before the outer finally disconnects.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    received += n;
                    // One event goes out per chunk read, so a 1,048,576-byte body read in
                    // 65,536-byte chunks gives at least 16 events, with received counting up to
                    // total.
                    if (progress) {
                        JSObject event = new JSObject();
                        event.put("url", url);
                        event.put("received", received);
                        event.put("total", total);
                        plugin.notifyListeners("downloadProgress", event);
                    }
                }
            }
        } finally {
            connection.disconnect();
        }
        return apk;
    }

    /** Hands the APK to the system installer in a new session; the user confirms the install. */
    private static void install(VpnPlugin plugin, File apk, PluginCall call) {
        Context context = plugin.getContext();
        try {
            PackageInstaller installer = context.getPackageManager().getPackageInstaller();
            int sessionId = installer.createSession(new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL));
            // Closing the session after commit releases only this handle; the committed install
            // carries on.
            try (PackageInstaller.Session session = installer.openSession(sessionId)) {
                // openWrite is given the exact length up front; the name only labels the entry
                // within the session.
                try (InputStream in = new FileInputStream(apk); OutputStream out = session.openWrite(apk.getName(), 0, apk.length())) {
                    byte[] buffer = new byte[65536];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                    session.fsync(out);
                }
                Intent status = new Intent(INSTALL_STATUS_ACTION).setPackage(context.getPackageName());
                // Using sessionId as the request code gives each session its own PendingIntent, so
                // FLAG_UPDATE_CURRENT cannot overwrite another session's. FLAG_MUTABLE lets the
                // installer add the status extras that installReceiver reads.
                PendingIntent pending = PendingIntent.getBroadcast(context, sessionId, status, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                // commit returns at once, and the outcome arrives later as the
                // INSTALL_STATUS_ACTION broadcast. Resolving below therefore means the install was
                // submitted, not that it finished.
                session.commit(pending.getIntentSender());
            }
            JSObject result = new JSObject();
            result.put("path", apk.getPath());
            result.put("sessionId", sessionId);
            call.resolve(result);
        } catch (IOException | RuntimeException e) {
            logger.log(Level.WARNING, "Install failed: " + apk, e);
            call.reject("Install failed: " + e.getMessage(), "ERR_INSTALL", e);
        }
    }

    /** Connected tunnels are probed every 30 s; any other status asks for a probe right away. */
    public void handleTunnelStatusForProbe(String tunnelId, int status) {
        // Only status 0 counts as connected. For example, status 0 schedules the next interval
        // probe, while status 2 takes the requestProbe branch.
        boolean connected = status == 0;
        probeScheduler.setConnected(connected);
        if (connected) {
            probeScheduler.scheduleNextProbe();
        } else {
            probeScheduler.requestProbe();
        }
    }

    /** The host went online or offline: probes run only while online, and the web layer hears it. */
    public void handleNetworkChange(boolean online) {
        probeScheduler.setEnabled(online);
        JSObject data = new JSObject();
        data.put("online", online);
        notifyListeners("networkChange", data);
    }

    /** Hands a probe round's result to the web layer as the event eventName. */
    public static void handleProbeResultTask(VpnPlugin plugin, String eventName, ProbeRoundResult result) {
        JSObject data = new JSObject();
        // eventName comes from the caller, so the same fields can go out under different event
        // names.
        data.put("ok", result.ok);
        data.put("latencyMs", result.elapsedMs);
        data.put("status", result.status);
        data.put("url", result.url);
        data.put("failures", result.failures);
        data.put("kind", result.kind);
        plugin.notifyListeners(eventName, data);
    }
}
