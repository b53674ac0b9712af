/*
 * Packs an owner, two payload slots, a store slot and a flag into one Runnable; run() switches on
 * caseIndex. Cases 0 to 2 forward to plugin helpers. Case 3 builds and shows a splash Dialog, then
 * either schedules its auto-hide or notifies the listener. Every other index POSTs a serialized
 * Sentry envelope to a tunnel endpoint, with the flag deciding whether the cached copy survives a
 * successful send. The typed constructors fix caseIndex at 1, 2 or 4, and the generic one is
 * needed for 0 and 3.
 */
package app.compat;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.widget.LinearLayout;

import com.getcapacitor.Logger;
import com.getcapacitor.PluginCall;
import com.alroren.VpnPlugin;
import com.alroren.android.R;

import ee.forgr.capacitor_navigation_bar.CapgoNavigationBarPlugin;
import ee.forgr.capacitor_updater.CapacitorUpdaterPlugin;
import ee.forgr.capacitor_updater.p_2;
import ee.forgr.capacitor_updater.x_2;

import io.sentry.SentryOptions;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import com.capacitorjs.plugins.splashscreen.SplashListener;
import com.capacitorjs.plugins.splashscreen.SplashScreen;
import com.capacitorjs.plugins.splashscreen.SplashScreenConfig;
import com.capacitorjs.plugins.splashscreen.SplashScreenSettings;

import telemetry.TunnelTransport;

import androidx.appcompat.app.AppCompatActivity;

public final class TunnelTask implements Runnable {
    /**
     * Only 0 to 3 have explicit cases. Index 4, set by the envelope constructor, and any other
     * value reach the default branch.
     */
    public final int caseIndex;
    /**
     * The slots change meaning per case. For example, data is a download string in case 1, the
     * activity in case 3 and the envelope bytes in the default branch.
     */
    public final Object data;
    public final Object extra;
    public final boolean flag;
    public final Object owner;
    public final Object store;

    /**
     * Arguments are stored by role, not position: the call goes to extra and the last string to
     * store, matching what case 1 reads.
     */
    public TunnelTask(VpnPlugin plugin, String data, PluginCall call, boolean flag, String store) {
        this.caseIndex = 1;
        this.owner = plugin;
        this.data = data;
        this.extra = call;
        this.flag = flag;
        this.store = store;
    }

    public TunnelTask(CapacitorUpdaterPlugin plugin, boolean flag, String data, String store, p_2 extra) {
        this.caseIndex = 2;
        this.owner = plugin;
        this.flag = flag;
        this.data = data;
        this.store = store;
        this.extra = extra;
    }

    /**
     * caseIndex 4 has no case of its own, so these tasks run the default branch that sends the
     * envelope.
     */
    public TunnelTask(TunnelTransport transport, byte[] envelopeBytes, boolean flag, io.sentry.cache.EnvelopeCache envelopeCache, io.sentry.internal.debugmeta.c_2 cachedEnvelope) {
        this.caseIndex = 4;
        this.owner = transport;
        this.data = envelopeBytes;
        this.flag = flag;
        this.store = envelopeCache;
        this.extra = cachedEnvelope;
    }

    /**
     * caseIndex comes first and flag last. Cases 0 and 3 can only be built through this
     * constructor.
     */
    public TunnelTask(int caseIndex, Object owner, Object data, Object store, Object extra, boolean flag) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.data = data;
        this.store = store;
        this.flag = flag;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                CapgoNavigationBarPlugin.d((CapgoNavigationBarPlugin) this.owner, (String) this.data, (String) this.store, this.flag, (PluginCall) this.extra);
                return;
            case 1:
                VpnPlugin.downloadApkTask((VpnPlugin) this.owner, (String) this.data, (PluginCall) this.extra, this.flag, (String) this.store);
                return;
            case 2:
                CapacitorUpdaterPlugin.Y((CapacitorUpdaterPlugin) this.owner, this.flag, (String) this.data, (String) this.store, (p_2) this.extra);
                return;
            case 3:
                SplashScreen splashDisplay = (SplashScreen) this.owner;
                AppCompatActivity activity = (AppCompatActivity) this.data;
                SplashScreenSettings splashOptions = (SplashScreenSettings) this.store;
                SplashListener listener = (SplashListener) this.extra;
                Context context = splashDisplay.context;
                SplashScreenConfig settings = splashDisplay.settings;
                // The dialog theme follows the same precedence as the settings: immersive, then
                // fullScreen, then the default style.
                if (settings.immersive) {
                    splashDisplay.dialog = new Dialog(activity, R.style.capacitor_immersive_style);
                } else if (settings.fullScreen) {
                    splashDisplay.dialog = new Dialog(activity, R.style.capacitor_full_screen_style);
                } else {
                    splashDisplay.dialog = new Dialog(activity, R.style.capacitor_default_style);
                }
                // layoutId stays 0 both when no layout name is set and when getIdentifier finds
                // nothing. Either way the code falls back to a programmatic layout; only a missing
                // name logs a warning.
                int layoutId = 0;
                if (settings.layoutName != null) {
                    int identifier = context.getResources().getIdentifier(settings.layoutName, "layout", context.getPackageName());
                    if (identifier == 0) {
                        Logger.warn("Layout not found, using default");
                    } else {
                        layoutId = identifier;
                    }
                }
                if (layoutId != 0) {
                    splashDisplay.dialog.setContentView(layoutId);
                } else {
                    Drawable background = splashDisplay.getSplashDrawable();
                    LinearLayout linearLayout = new LinearLayout(context);
                    // Width matches the parent and height wraps content in a vertical
                    // LinearLayout. The background is set only when a splash drawable exists.
                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                    linearLayout.setOrientation(1);
                    if (background != null) {
                        linearLayout.setBackground(background);
                    }
                    splashDisplay.dialog.setContentView(linearLayout);
                }
                // The dialog cannot be cancelled with back, and show() is skipped if it is already
                // visible.
                splashDisplay.dialog.setCancelable(false);
                if (!splashDisplay.dialog.isShowing()) {
                    splashDisplay.dialog.show();
                }
                // showing is set even when the dialog was already on screen.
                splashDisplay.showing = true;
                // With autoHide, an x_2 task carrying this.flag and the listener is posted on the
                // main looper after showDuration milliseconds, and the listener is not called
                // here. Without it, a non-null listener completes at once.
                if (splashOptions.autoHide) {
                    new Handler(context.getMainLooper()).postDelayed(new x_2(splashDisplay, activity, this.flag, listener, 1), splashOptions.showDuration.intValue());
                    return;
                } else {
                    if (listener != null) {
                        listener.onComplete();
                        return;
                    }
                    return;
                }
            default:
                // Posts the envelope to the telemetry tunnel; after a successful send the cached copy is
                // discarded unless the flag is set.
                TunnelTransport transport = (TunnelTransport) this.owner;
                byte[] envelopeBytes = (byte[]) this.data;
                io.sentry.cache.EnvelopeCache envelopeCache = (io.sentry.cache.EnvelopeCache) this.store;
                io.sentry.internal.debugmeta.c_2 cachedEnvelope = (io.sentry.internal.debugmeta.c_2) this.extra;
                SentryOptions options = transport.options;
                HttpURLConnection httpURLConnection = null;
                try {
                    // A system property can override the default endpoint. Timeouts come from the
                    // Sentry options.
                    httpURLConnection = (HttpURLConnection) new URL(System.getProperty("alroren.telemetry.url", "https://telemetry.example/api/telemetry/sentry")).openConnection();
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setConnectTimeout(options.getConnectionTimeoutMillis());
                    httpURLConnection.setReadTimeout(options.getReadTimeoutMillis());
                    httpURLConnection.setDoOutput(true);
                    httpURLConnection.setRequestProperty("Content-Type", "application/x-sentry-envelope");
                    // The length is the exact byte count of the envelope, for example 512 for a
                    // 512-byte array.
                    httpURLConnection.setRequestProperty("Content-Length", Integer.toString(envelopeBytes.length));
                    String dsn = options.getDsn();
                    // The DSN header is sent only when the options carry a DSN.
                    if (dsn != null) {
                        httpURLConnection.setRequestProperty("X-Sentry-Tunnel-Dsn", dsn);
                    }
                    // Copies each entry of requestDetails.k as a request header except
                    // X-Sentry-Auth, matched case-insensitively. A map that is not a HashMap, or a
                    // key or value that is not a String, throws ClassCastException.
                    HashMap<?, ?> headers = (HashMap<?, ?>) transport.requestDetails.k;
                    for (Map.Entry<?, ?> entry : headers.entrySet()) {
                        if (!((String) entry.getKey()).equalsIgnoreCase("X-Sentry-Auth")) {
                            httpURLConnection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                        }
                    }
                    // On a write failure the stream is closed, any close error is added as
                    // suppressed, and the original error is rethrown. On success it is closed
                    // explicitly afterwards.
                    OutputStream outputStream = httpURLConnection.getOutputStream();
                    try {
                        outputStream.write(envelopeBytes);
                    } catch (Throwable th) {
                        try {
                            outputStream.close();
                        } catch (Throwable closeError) {
                            th.addSuppressed(closeError);
                        }
                        throw th;
                    }
                    outputStream.close();
                    // Any status of 400 or above counts as failure and leaves the cached envelope
                    // in place. For example, 404 only logs a warning, while 202 logs success and
                    // discards the copy when flag is false.
                    int responseCode = httpURLConnection.getResponseCode();
                    if (responseCode >= 400) {
                        Log.w("ExampleSentryTransport", "Sentry tunnel returned HTTP " + responseCode);
                        httpURLConnection.disconnect();
                    } else {
                        Log.d("ExampleSentryTransport", "Sentry tunnel POST ok status=" + responseCode + " bytes=" + envelopeBytes.length);
                        httpURLConnection.disconnect();
                        // Failure to discard the cached copy is logged and does not undo the
                        // completed send.
                        if (!this.flag) {
                            try {
                                envelopeCache.q(cachedEnvelope);
                            } catch (Throwable th) {
                                Log.w("ExampleSentryTransport", "Failed to discard envelope from disk cache after send", th);
                            }
                        }
                    }
                } catch (IOException e) {
                    Log.w("ExampleSentryTransport", "Sentry tunnel POST failed", e);
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                } catch (Throwable th) {
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                    throw th;
                }
        }
    }
}
