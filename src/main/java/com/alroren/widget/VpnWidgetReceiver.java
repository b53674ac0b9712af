/*
 * Turns home-screen widget broadcasts into coroutine jobs and keeps the shared VPN status in
 * preferences. onReceive first runs handleReceive, which sends locale changes and debug-update
 * requests to onUpdate and turns ACTION_TRIGGER_LAMBDA clicks into a WidgetEventJob. Every other
 * action goes to AppWidgetProvider.onReceive, which dispatches the standard widget broadcasts to
 * onUpdate, onDeleted and onAppWidgetOptionsChanged. Those overrides hand their work to
 * ReceiverAsync.launchAsync with the Default dispatcher. onReceive then handles onStatusChange
 * broadcasts itself, mapping a numeric payload to a vpnStatus string and refreshing widgets.
 */
package com.alroren.widget;

import app.widget.WidgetUpdateJob;

import app.widget2.StatusWidget;

import app.bridge.TaggedAdapter;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import async.ReceiverAsync;

import events.WidgetDeleteJob;
import events.WidgetEventJob;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import tasks.ReceiverTask;

public final class VpnWidgetReceiver extends AppWidgetProvider {
    /**
     * Dispatchers.Default is a shared background thread pool, not the main thread that delivers
     * broadcasts.
     */
    public final CoroutineDispatcher dispatcher = Dispatchers.getDefault();

    public final StatusWidget updateState = new StatusWidget();

    /** Launches the widget update job in the given scope. */
    public static final void launchWidgetUpdate(VpnWidgetReceiver vpnWidgetReceiver, CoroutineScope scope, Context context) {
        // EmptyCoroutineContext adds nothing to the scope's own context, and
        // CoroutineStart.DEFAULT schedules the job right away.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WidgetUpdateJob(context, vpnWidgetReceiver, null, 11));
    }

    public final void handleReceive(Context context, Intent intent) {
        try {
            String action = intent.getAction();
            if (action == null) {
                super.onReceive(context, intent);
                return;
            }
            // Switching on hashCode narrows the action to one case, and each case then confirms
            // with equals, so an unrelated string with the same hash still falls through to
            // super.onReceive.
            switch (action.hashCode()) {
                case -19011148:
                    if (action.equals("android.intent.action.LOCALE_CHANGED")) {
                        AppWidgetManager manager = AppWidgetManager.getInstance(context);
                        String packageName = context.getPackageName();
                        String canonicalName = getClass().getCanonicalName();
                        // getCanonicalName is null only for anonymous or local classes; the
                        // IllegalStateException thrown here is caught and logged by the Throwable
                        // handler below.
                        if (canonicalName == null) {
                            throw new IllegalStateException("no canonical name");
                        }
                        ComponentName componentName = new ComponentName(packageName, canonicalName);
                        int[] appWidgetIds;
                        // Widget ids come from the appWidgetIds extra when the sender supplied
                        // one; otherwise every instance of this provider is refreshed.
                        if (intent.hasExtra("appWidgetIds")) {
                            appWidgetIds = intent.getIntArrayExtra("appWidgetIds");
                        } else {
                            appWidgetIds = manager.getAppWidgetIds(componentName);
                        }
                        onUpdate(context, manager, appWidgetIds);
                        return;
                    }
                    super.onReceive(context, intent);
                    return;
                case 649033583:
                    if (action.equals("androidx.glance.appwidget.action.DEBUG_UPDATE")) {
                        AppWidgetManager manager2 = AppWidgetManager.getInstance(context);
                        String packageName2 = context.getPackageName();
                        String canonicalName2 = getClass().getCanonicalName();
                        if (canonicalName2 == null) {
                            throw new IllegalStateException("no canonical name");
                        }
                        ComponentName componentName2 = new ComponentName(packageName2, canonicalName2);
                        int[] appWidgetIds2;
                        if (intent.hasExtra("appWidgetIds")) {
                            appWidgetIds2 = intent.getIntArrayExtra("appWidgetIds");
                        } else {
                            appWidgetIds2 = manager2.getAppWidgetIds(componentName2);
                        }
                        onUpdate(context, manager2, appWidgetIds2);
                        return;
                    }
                    super.onReceive(context, intent);
                    return;
                case 1989767543:
                    if (action.equals("ACTION_TRIGGER_LAMBDA")) {
                        String stringExtra = intent.getStringExtra("EXTRA_ACTION_KEY");
                        if (stringExtra == null) {
                            throw new IllegalStateException("Intent is missing ActionKey extra");
                        }
                        // -1 is the default returned when the id extra is absent; like a missing
                        // action key, it throws, and the throw is logged rather than escaping the
                        // receiver.
                        int intExtra = intent.getIntExtra("EXTRA_APPWIDGET_ID", -1);
                        if (intExtra == -1) {
                            throw new IllegalStateException("Intent is missing AppWidgetId extra");
                        }
                        ReceiverAsync.launchAsync(this, this.dispatcher, new WidgetEventJob(this, context, intExtra, stringExtra, null, 1));
                        return;
                    }
                    super.onReceive(context, intent);
                    return;
                default:
                    super.onReceive(context, intent);
                    return;
            }
        } catch (CancellationException e) {
            // Cancelled work is not an error
        } catch (Throwable th) {
            Log.e("GlanceAppWidget", "Error in Glance App Widget", th);
        }
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle bundle) {
        ReceiverAsync.launchAsync(this, this.dispatcher, new WidgetEventJob(this, context, appWidgetId, bundle, null, 0));
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        ReceiverAsync.launchAsync(this, this.dispatcher, new WidgetDeleteJob(this, context, appWidgetIds, null));
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // handleReceive runs for every broadcast; an onStatusChange action reaches its default
        // branch and AppWidgetProvider.onReceive, which ignores unknown actions, before the status
        // handling below.
        handleReceive(context, intent);
        String action = intent.getAction();
        if (action != null && action.hashCode() == -702997055 && action.equals("onStatusChange")) {
            int intExtra = intent.getIntExtra("payload", -1);
            intent.getStringExtra("tunnelId");
            // Payload mapping: 0 gives connected, 2 reconnecting, 3 disconnecting, and any other
            // non-negative value, such as 1, gives disconnected. A missing payload reads as -1
            // and, like any negative value, leaves preferences untouched.
            if (intExtra >= 0) {
                // Mode 0 is Context.MODE_PRIVATE; the file and keys are the same ones
                // VpnWidgetActionService writes.
                SharedPreferences prefs = context.getSharedPreferences("vpn_widget_prefs", 0);
                prefs.edit().putString("vpnStatus", intExtra != 0 ? (intExtra != 2 ? (intExtra != 3 ? "disconnected" : "disconnecting") : "reconnecting") : "connected").putLong("lastUpdated", System.currentTimeMillis()).apply();
                TaggedAdapter.updateWidgets(context);
            }
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Also reached from the locale and debug branches of handleReceive, not only from
        // framework update broadcasts.
        ReceiverAsync.launchAsync(this, this.dispatcher, new ReceiverTask(this, context, appWidgetIds, null, 4));
    }
}
