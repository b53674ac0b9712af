/*
 * Packs up to four arguments and an integer selector into one Runnable, so fifteen unrelated
 * operations share one Runnable type. The constructors fill the untyped fields first, second,
 * third and fourth in differing positional orders. run() switches on caseIndex and casts each
 * field to the type its branch expects, so a task built with the wrong values fails with
 * ClassCastException only when it runs. Some branches forward the fields to a static helper.
 * Others do the work inline: invoking a plugin method through a Bridge, attaching a first-draw
 * listener, showing a splash overlay window, starting an ad load, or rescheduling a WorkManager
 * item.
 */
package app.compat;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;

import com.getcapacitor.Bridge;
import com.getcapacitor.InvalidPluginMethodException;
import com.getcapacitor.JSObject;
import com.getcapacitor.Logger;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginHandle;
import com.getcapacitor.PluginLoadException;
import com.getcapacitor.plugin.SystemBars;
import com.google.android.gms.internal.ads.pf0;
import com.google.android.gms.internal.ads.rf0;
import com.google.android.gms.internal.ads.sv;
import com.google.android.gms.internal.ads.xv;

import adbuild.AdRequestSpecs;

import adcore.AdOptions;
import adcore.AdSession;

import adfetch.AdFetcher;

import adload.AdLoadSession;

import adrequest.AdRequestSpec;

import ee.forgr.capacitor_navigation_bar.CapgoNavigationBarPlugin;
import ee.forgr.capacitor_updater.BundleInfo;
import ee.forgr.capacitor_updater.CapacitorUpdaterPlugin;
import ee.forgr.capacitor_updater.CapgoUpdater;
import ee.forgr.capacitor_updater.ShakeMenu;

import io.sentry.android.core.BuildInfoProvider;
import io.sentry.android.core.internal.util.FirstDrawDoneListener;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import providers.ContextProvider;

import ads.rewarded.RewardedVideoAdSession;
import ads.rewarded.RewardedVideoPluginHandler;

import splash.SplashFadeListener;
import com.capacitorjs.plugins.splashscreen.SplashScreen;
import com.capacitorjs.plugins.splashscreen.SplashScreenConfig;
import com.capacitorjs.plugins.splashscreen.SplashScreenSettings;
import splash.SplashSystemUiTask;

import standalone.StandaloneAdSession;

import app.util.InternalUtils;

/**
 * Runs one of several deferred actions, chosen by {@link #caseIndex}, on the captured arguments.
 */
public final class ActionTask implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 13 have their own case; any other value, negatives
     * included, falls to the default branch, which loads through an AdLoadSession.
     */
    public final int caseIndex;
    /**
     * The four slots have no fixed meaning; each branch reads them differently. For example, in
     * case 1 first is the Bridge, second the PluginCall, third the method name and fourth the
     * PluginHandle.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The only constructor that fixes caseIndex itself, at 4. It stores the call in second, which
     * is where case 4 reads its PluginCall.
     */
    public ActionTask(CapacitorUpdaterPlugin first, PluginCall second, String third, String fourth) {
        this.caseIndex = 4;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Arguments map to fields out of order: positions two, three and four go to third, fourth and
     * second. So new ActionTask(bridge, "echo", handle, call, 1) stores "echo" in third, handle in
     * fourth and call in second, which is exactly what case 1 reads.
     */
    public ActionTask(Object first, Object third, Object fourth, Object second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    /**
     * Java picks this overload over the previous one whenever the third argument is statically a
     * String, and then the mapping changes. new ActionTask(a, b, "s", c, n) stores b in fourth,
     * "s" in third and c in second. The same values typed as Object would put b in third instead,
     * so the static type at the call site decides the field layout.
     */
    public ActionTask(Object first, Object fourth, String third, Object second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
        this.second = second;
    }

    @Override
    public final void run() {
        int index = this.caseIndex;
        Object fourthArg = this.fourth;
        Object secondArg = this.second;
        Object thirdArg = this.third;
        Object firstArg = this.first;
        switch (index) {
            case 0:
                // Case 0 passes the strings in third, fourth, second order, not in
                // field-declaration order.
                CapgoNavigationBarPlugin.f((CapgoNavigationBarPlugin) firstArg, (String) thirdArg, (String) fourthArg, (String) secondArg);
                return;
            case 1:
                Bridge bridge = (Bridge) firstArg;
                PluginHandle pluginHandle = (PluginHandle) fourthArg;
                String methodName = (String) thirdArg;
                PluginCall pluginCall = (PluginCall) secondArg;
                // Dereferences the bridge up front, so a null bridge throws NullPointerException
                // before the plugin method is invoked.
                bridge.getClass();
                try {
                    pluginHandle.invoke(methodName, pluginCall);
                    // A call is put in bridge.v, keyed by its callback id, only when it is still
                    // kept alive after invoke returns; calls that finished are not stored.
                    if (pluginCall.isKeptAlive()) {
                        bridge.v.put(pluginCall.getCallbackId(), pluginCall);
                        return;
                    }
                    return;
                } catch (PluginLoadException | InvalidPluginMethodException e) {
                    Logger.error("Unable to execute plugin method", e);
                    return;
                } catch (Exception e) {
                    Logger.error("Serious error executing plugin", e);
                    throw new RuntimeException(e);
                }
            case 2:
                SystemBars.e((SystemBars) firstArg, (String) thirdArg, (String) fourthArg, (PluginCall) secondArg);
                return;
            case 3:
                // Cases 3 and 5 read the PluginCall from fourth, while case 4 reads it from
                // second. Each case relies on the constructor its caller used.
                CapacitorUpdaterPlugin.g((CapacitorUpdaterPlugin) firstArg, (String) thirdArg, (PluginCall) fourthArg, (Boolean) secondArg);
                return;
            case 4:
                CapacitorUpdaterPlugin.A((CapacitorUpdaterPlugin) firstArg, (PluginCall) secondArg, (String) thirdArg, (String) fourthArg);
                return;
            case 5:
                CapacitorUpdaterPlugin.D((CapacitorUpdaterPlugin) firstArg, (PluginCall) fourthArg, (String) thirdArg, (JSObject) secondArg);
                return;
            case 6:
                CapgoUpdater.i((CapgoUpdater) firstArg, (String) thirdArg, (String) fourthArg, (String) secondArg);
                return;
            case 7:
                ShakeMenu.D((ShakeMenu) firstArg, (Bridge) thirdArg, (CapgoUpdater) fourthArg, (BundleInfo) secondArg);
                return;
            case 8:
                ShakeMenu.c((ShakeMenu) firstArg, (AlertDialog) thirdArg, (boolean[]) fourthArg, (Map) secondArg);
                return;
            case 9:
                Window window = (Window) firstArg;
                Window.Callback callback = (Window.Callback) thirdArg;
                Runnable runnable = (Runnable) fourthArg;
                BuildInfoProvider sentryComponent = (BuildInfoProvider) secondArg;
                // peekDecorView does not create the decor view. If none exists yet, the branch
                // returns without installing the callback or the draw listener.
                View peekDecorView = window.peekDecorView();
                if (peekDecorView != null) {
                    // The window callback is swapped before the draw listener is attached, and
                    // both happen only in the non-null path.
                    window.setCallback(callback);
                    FirstDrawDoneListener drawListener = new FirstDrawDoneListener(runnable, peekDecorView);
                    // Only fails fast with NullPointerException if the component is null; its
                    // value is otherwise unused here.
                    sentryComponent.getClass();
                    peekDecorView.getViewTreeObserver().addOnDrawListener(drawListener);
                    return;
                }
                return;
            case 10:
                SplashScreen splashDisplay = (SplashScreen) firstArg;
                AppCompatActivity activity = (AppCompatActivity) thirdArg;
                SplashScreenSettings splashOptions = (SplashScreenSettings) fourthArg;
                SplashFadeListener fadeListener = (SplashFadeListener) secondArg;
                SplashScreenConfig settings = splashDisplay.settings;
                // The overlay copies the activity window's flags and uses a translucent format, so
                // the splash view is layered over the activity with the same window behaviour.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.flags = activity.getWindow().getAttributes().flags;
                layoutParams.format = PixelFormat.TRANSLUCENT;
                // If the window manager rejects the view, the branch logs and returns. No fade
                // runs and fadeListener is never notified.
                try {
                    splashDisplay.windowManager.addView(splashDisplay.splashView, layoutParams);
                } catch (IllegalArgumentException | IllegalStateException e) {
                    Logger.error("Could not add splash view");
                    return;
                }
                // Immersive takes precedence over fullScreen. On API 30 and above the system UI
                // change is posted to the UI thread as SplashSystemUiTask with mode 0 or 1; older
                // devices set the legacy visibility flags directly on the splash view.
                if (settings.immersive) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        activity.runOnUiThread(new SplashSystemUiTask(splashDisplay, activity, 0));
                    } else {
                        splashDisplay.splashView.setSystemUiVisibility(5894);
                    }
                } else if (settings.fullScreen) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        activity.runOnUiThread(new SplashSystemUiTask(splashDisplay, activity, 1));
                    } else {
                        splashDisplay.splashView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
                    }
                }
                // Alpha is reset to 0 first so the animation always starts transparent. It then
                // rises linearly to 1 over fadeInDuration milliseconds. A null fadeInDuration
                // throws NullPointerException when unboxed.
                splashDisplay.splashView.setAlpha(0.0f);
                splashDisplay.splashView.animate().alpha(1.0f).setInterpolator(new LinearInterpolator()).setDuration(splashOptions.fadeInDuration.intValue()).setListener(fadeListener).start();
                splashDisplay.splashView.setVisibility(0);
                // The indicator is made invisible and detached if it already has a parent, so the
                // second addView does not hit a view that is still attached. It is then re-added
                // with wrap-content width and height.
                View view = splashDisplay.indicatorView;
                if (view != null) {
                    view.setVisibility(4);
                    if (splashDisplay.indicatorView.getParent() != null) {
                        splashDisplay.windowManager.removeView(splashDisplay.indicatorView);
                    }
                    // layoutParams was already passed for the splash view; only its width and
                    // height are changed before it is reused for the indicator.
                    layoutParams.height = -2;
                    layoutParams.width = -2;
                    splashDisplay.windowManager.addView(splashDisplay.indicatorView, layoutParams);
                    // Without showIndicator the indicator stays attached but invisible.
                    if (settings.showIndicator) {
                        splashDisplay.indicatorView.setAlpha(0.0f);
                        splashDisplay.indicatorView.animate().alpha(1.0f).setInterpolator(new LinearInterpolator()).setDuration(splashOptions.fadeInDuration.intValue()).start();
                        splashDisplay.indicatorView.setVisibility(0);
                        return;
                    }
                    return;
                }
                return;
            case 11:
                StandaloneAdSession standaloneSession = (StandaloneAdSession) firstArg;
                AdOptions adOptions = (AdOptions) thirdArg;
                PluginCall loadCall = (PluginCall) fourthArg;
                ContextProvider hostProvider = (ContextProvider) secondArg;
                // Null checks on the session here and on its loader below, before anything is
                // loaded.
                standaloneSession.getClass();
                // Unlike cases 12 and default, this branch has no try/catch. A failure while
                // building the spec or looking up the id propagates out of run() instead of
                // rejecting loadCall.
                AdRequestSpec requestSpec = AdRequestSpecs.fromOptions(adOptions);
                String advertisingId = InternalUtils.getAdvertisingId(adOptions, requestSpec, standaloneSession.settings, (Context) standaloneSession.contextProvider.get());
                // The load uses loadContextProvider's context, while the advertising id above is
                // derived with contextProvider's context; the two providers may differ.
                Context context = (Context) standaloneSession.loadContextProvider.get();
                standaloneSession.loader.getClass();
                AdFetcher.load(context, advertisingId, requestSpec, new pf0(loadCall, hostProvider));
                return;
            case 12:
                AdSession rewardedVideoAdSession = (RewardedVideoAdSession) firstArg;
                AdOptions rewardedOptions = (AdOptions) thirdArg;
                PluginCall rewardedCall = (PluginCall) fourthArg;
                ContextProvider rewardedHost = (ContextProvider) secondArg;
                ContextProvider rewardedContext = rewardedVideoAdSession.contextProvider;
                // Any exception from building the spec, deriving the id or starting sv.a rejects
                // the call with its localized message, which can be null.
                try {
                    AdRequestSpec rewardedSpec = AdRequestSpecs.fromOptions(rewardedOptions);
                    String rewardedAdId = InternalUtils.getAdvertisingId(rewardedOptions, rewardedSpec, rewardedVideoAdSession.settings, (Context) rewardedContext.get());
                    sv.a((Context) rewardedContext.get(), rewardedAdId, rewardedSpec, new RewardedVideoPluginHandler(rewardedCall, rewardedHost, rewardedOptions));
                    return;
                } catch (Exception e) {
                    rewardedCall.reject(e.getLocalizedMessage(), e);
                    return;
                }
            // Each scheduler in the list cancels the work item's id before the same list is passed
            // to Schedulers.schedule. An empty list skips the cancels and schedules with no
            // schedulers.
            case 13:
                List list = (List) firstArg;
                WorkSpec workItem = (WorkSpec) thirdArg;
                Configuration workConfig = (Configuration) fourthArg;
                WorkDatabase workDatabase = (WorkDatabase) secondArg;
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ((Scheduler) iterator.next()).cancel(workItem.id);
                }
                Schedulers.schedule(workConfig, workDatabase, list);
                return;
            // Reached for every caseIndex outside 0 to 13. It mirrors case 12, except it calls
            // xv.a and builds its callback from the call and host only, without the options.
            default:
                AdSession loadSession = (AdLoadSession) firstArg;
                AdOptions loadOptions = (AdOptions) thirdArg;
                PluginCall sessionCall = (PluginCall) fourthArg;
                ContextProvider sessionHost = (ContextProvider) secondArg;
                ContextProvider sessionContext = loadSession.contextProvider;
                try {
                    AdRequestSpec sessionSpec = AdRequestSpecs.fromOptions(loadOptions);
                    String sessionAdId = InternalUtils.getAdvertisingId(loadOptions, sessionSpec, loadSession.settings, (Context) sessionContext.get());
                    xv.a((Context) sessionContext.get(), sessionAdId, sessionSpec, new rf0(sessionCall, sessionHost));
                    return;
                } catch (Exception e) {
                    sessionCall.reject(e.getLocalizedMessage(), e);
                    return;
                }
        }
    }
}
