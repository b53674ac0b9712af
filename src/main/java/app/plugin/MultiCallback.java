/*
 * Implements many single-method callback interfaces with one class. Each instance holds a kind
 * code and two untyped values, and each callback casts those values to the types it expects. The
 * callbacks cover several areas: loading persisted transport events with their metadata, deleting
 * events or recording drops, Sentry span, scope and baggage work, rewarded ad results, consent
 * status, lenient JSON reads, a splash fade-out, and running a block on an executor for a future.
 * Several methods switch on kind to pick a variant.
 */
package app.plugin;

import admob.AdEventNotifier;

import adutil.AdsClientLogger;

import android.animation.ObjectAnimator;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;
import android.view.View;
import android.view.animation.LinearInterpolator;

import builder.EventBuilder;

import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;
import com.getcapacitor.j_2;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.internal.ads.bf;
import com.google.android.gms.internal.ads.gv;
import com.google.android.gms.internal.consent_sdk.a3_2;
import com.google.android.gms.internal.play_billing.z3;
import com.google.android.gms.tasks.OnSuccessListener;

import androidx.concurrent.futures.DirectExecutor;
import exec.FlagRunnable;

import futures.FutureCompleter;
import futures.FutureResolver;
import futures.PendingFuture;

import health.DropReason;

import host.SplashHost;

import io.capawesome.capacitorjs.plugins.appupdate.AppUpdatePlugin;
import io.sentry.IScope;
import io.sentry.ISpan;
import io.sentry.JsonObjectReader;
import io.sentry.ObjectReader;
import io.sentry.ScopeCallback;
import io.sentry.SentryOptions;
import io.sentry.SentryTracer;
import io.sentry.android.core.ActivityLifecycleIntegration;
import io.sentry.android.core.internal.gestures.SentryGestureListener;
import io.sentry.p3_2;
import io.sentry.t1_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import json.ValueReader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import listeners.ReadyListener;

import privacy.ConsentHelper;

import propagation.TraceContext;

import splash.FadeOutListener;
import splash.SplashController;

import store.DropRecorder;
import store.EventStoreAccess;
import store.MetadataEntry;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import store.StoreFunction;

import sync.GuardedSection;

import values.VoidValue;

import views.ViewRecord;

import work.ContextBuilder;
import app.work.TaggedHolder;

public final class MultiCallback implements OnSuccessListener, t1_2, p3_2, ScopeCallback, ObjectReader, GuardedSection, StoreFunction, ReadyListener, OnUserEarnedRewardListener, FutureResolver {
    public final int kind;
    /**
     * The meaning of first and second depends on the callback invoked. A pair built for a
     * different purpose fails at the cast.
     */
    public final Object first;
    public final Object second;

    public MultiCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public MultiCallback(Executor executor, Function0 block) {
        // Kind 17 marks the executor-and-block form used by attachCompleter. The block is held as
        // a Kotlin Lambda, so a Function0 that is not a Lambda throws ClassCastException here.
        this.kind = 17;
        this.first = executor;
        this.second = (Lambda) block;
    }

    /**
     * Takes the SQLite database as its argument. It returns the events loaded for the stored
     * context, topped up from other priorities, with each event rebuilt to include its rows from
     * event_metadata.
     */
    @Override
    public final Object apply(Object obj) {
        EventStore store = (EventStore) this.first;
        TransportContext context = (TransportContext) this.second;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        EventStoreConfig config = store.config;
        ArrayList list = store.loadEvents(database, context, config.loadBatchSize);
        // Tops up the batch from every other priority in enum order, keeping the backend name and
        // extras. Example: with a batch size of 200 and 150 events loaded first, there is room for
        // 50; if those 50 arrive, the next size is 0 and the loop stops.
        for (Priority priority : Priority.values()) {
            if (priority != context.priority) {
                int size = config.loadBatchSize - list.size();
                if (size <= 0) {
                    break;
                }
                ContextBuilder contextBuilder = TransportContext.builder();
                contextBuilder.setBackendName(context.backendName);
                if (priority == null) {
                    throw new NullPointerException("Null priority");
                }
                contextBuilder.priority = priority;
                contextBuilder.extras = context.extras;
                list.addAll(store.loadEvents(database, contextBuilder.build(), size));
            }
        }
        HashMap map = new HashMap();
        // Builds a comma-separated id list, writing a comma only between ids. For example, ids 4,
        // 7 and 9 give event_id IN (4,7,9).
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int index = 0; index < list.size(); index++) {
            sb.append(((PersistedEvent) list.get(index)).id);
            if (index < list.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        String[] columns = {"event_id", "name", "value"};
        String selection = sb.toString();
        // One query fetches the metadata for all loaded events at once, and the rows are grouped
        // into a set per event id.
        Cursor cursor = database.query("event_metadata", columns, selection, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                Set entries = (Set) map.get(Long.valueOf(eventId));
                if (entries == null) {
                    entries = new HashSet();
                    map.put(Long.valueOf(eventId), entries);
                }
                entries.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            cursor.close();
        }
        // Events that have metadata are replaced in place through the list iterator. List order is
        // kept, and events without metadata stay as loaded.
        ListIterator iterator = list.listIterator();
        while (iterator.hasNext()) {
            PersistedEvent persisted = (PersistedEvent) iterator.next();
            long id = persisted.id;
            if (map.containsKey(Long.valueOf(id))) {
                EventBuilder eventBuilder = persisted.event.toBuilder();
                for (MetadataEntry entry : (Set<MetadataEntry>) map.get(Long.valueOf(id))) {
                    eventBuilder.addMetadata(entry.name, entry.value);
                }
                iterator.set(new PersistedEvent(id, persisted.context, eventBuilder.build()));
            }
        }
        return list;
    }

    /**
     * The task result must be an AppUpdateInfo; it is forwarded together with the plugin and call
     * held in first and second.
     */
    @Override
    public final void onSuccess(Object obj) {
        AppUpdatePlugin.f((AppUpdatePlugin) this.first, (PluginCall) this.second, (AppUpdateInfo) obj);
    }

    /**
     * Calls m on the scope only when the finished span is the exact object this instance tracks.
     * For kind 3 that is the transaction in first, for kind 4 the span in first, and otherwise the
     * gesture listener's field e. The comparison is by reference, not by equals.
     */
    @Override
    public final void b(ISpan span) {
        switch (this.kind) {
            case 3:
                SentryTracer transaction = (SentryTracer) this.first;
                IScope scope = (IScope) this.second;
                transaction.getClass();
                if (span == transaction) {
                    scope.m();
                    break;
                }
                break;
            case 4:
                ISpan expected = (ISpan) this.first;
                IScope scope2 = (IScope) this.second;
                if (span == expected) {
                    scope2.m();
                    break;
                }
                break;
            default:
                SentryGestureListener gestureListener = (SentryGestureListener) this.first;
                IScope scope3 = (IScope) this.second;
                if (span == gestureListener.e) {
                    scope3.m();
                    break;
                }
                break;
        }
    }

    @Override
    public final void onReward(bf reward) {
        AdEventNotifier notifier = (AdEventNotifier) this.first;
        PluginCall pluginCall = (PluginCall) this.second;
        JSObject result = new JSObject();
        gv rewardItem = reward.j;
        // Each remote read is tried on its own, so a failed type read does not stop the amount
        // read. A missing item or a failed read leaves the type null and the amount 0; each
        // failure is logged as a warning.
        String type = null;
        if (rewardItem != null) {
            try {
                type = rewardItem.b();
            } catch (RemoteException e) {
                AdsClientLogger.warn("Could not forward getType to RewardItem", e);
            }
        }
        result.g("type", type);
        int amount = 0;
        if (rewardItem != null) {
            try {
                amount = rewardItem.d();
            } catch (RemoteException e) {
                AdsClientLogger.warn("Could not forward getAmount to RewardItem", e);
            }
        }
        result.d(amount, "amount");
        // Kind 16 fires the rewarded-video event and any other kind the rewarded-interstitial one;
        // the same result object then resolves the call.
        switch (this.kind) {
            case 16:
                notifier.notifyListeners("onRewardedVideoAdReward", result);
                break;
            default:
                notifier.notifyListeners("onRewardedInterstitialAdReward", result);
                break;
        }
        pluginCall.resolve(result);
    }

    @Override
    public final void onReady() {
        ConsentHelper helper = (ConsentHelper) this.first;
        PluginCall pluginCall = (PluginCall) this.second;
        helper.getClass();
        JSObject result = new JSObject();
        a3_2 consentInfo = helper.consentInfo;
        // The stored status is read only when d() on the consent info is true; otherwise the
        // status is 0, which maps to UNKNOWN.
        int status = !consentInfo.d() ? 0 : consentInfo.a.b.getInt("consent_status", 0);
        // Status 1 gives NOT_REQUIRED, 2 gives REQUIRED, and anything else gives UNKNOWN, except
        // 3, which keeps the initial OBTAINED. For example, status 3 skips both inner branches and
        // reports OBTAINED.
        String str = "OBTAINED";
        if (status != 1) {
            if (status == 2) {
                str = "REQUIRED";
            } else if (status != 3) {
                str = "UNKNOWN";
            }
        } else {
            str = "NOT_REQUIRED";
        }
        result.g("status", str);
        // isConsentFormAvailable is true exactly when the value held behind c.c is non-null.
        result.h("isConsentFormAvailable", helper.consentInfo.c.c.get() != null);
        result.h("canRequestAds", helper.consentInfo.a());
        result.g("privacyOptionsRequirementStatus", z3.A(helper.consentInfo.b()));
        pluginCall.resolve(result);
    }

    /**
     * Tries A, then z, then L on the underlying reader and returns the first that succeeds. If all
     * three fail, the exception from L propagates.
     */
    @Override
    public final Object e() {
        ValueReader reader = (ValueReader) this.first;
        JsonObjectReader source = (JsonObjectReader) this.second;
        Object value = source;
        reader.getClass();
        try {
            return ((io.sentry.vendor.gson.stream.JsonReader) source.j).A();
        } catch (Exception unused) {
            try {
                value = ((io.sentry.vendor.gson.stream.JsonReader) source.j).z();
            } catch (Exception unused2) {
                value = ((io.sentry.vendor.gson.stream.JsonReader) source.j).L();
            }
            return value;
        }
    }

    public final void fadeOutAndStart(ViewRecord record) {
        SplashController controller = (SplashController) this.first;
        SplashHost splashHost = (SplashHost) this.second;
        controller.getClass();
        // Fades the record's container from fully opaque to transparent at a constant rate, over
        // the configured fade-out duration in milliseconds. FadeOutListener receives the animation
        // callbacks.
        ObjectAnimator animator = ObjectAnimator.ofFloat(((TaggedHolder) record.holder).getContainer(), View.ALPHA, 1.0f, 0.0f);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(controller.config.fadeOutDuration.intValue());
        animator.addListener(new FadeOutListener(controller, record, splashHost));
        animator.start();
        // The flags change as soon as the animation starts, not when it ends, so hiding is true
        // for the whole fade.
        controller.hiding = true;
        controller.showing = false;
    }

    /**
     * Fills the baggage only while its field e is true. It adds the trace id from the scope, the
     * public key from the parsed DSN, release and environment from the options, and the replay id
     * unless that equals SentryId.j. It then sets the transaction and sampled entries to null and
     * clears e, so a later call with the same baggage does nothing.
     */
    @Override
    public final void g(TraceContext traceContext) {
        IScope scope = (IScope) this.first;
        SentryOptions options = (SentryOptions) this.second;
        io.sentry.Baggage baggage = (io.sentry.Baggage) traceContext.baggage;
        if (baggage.e) {
            TraceContext current = scope.t();
            io.sentry.protocol.SentryId replayId = scope.s();
            baggage.b("sentry-trace_id", ((io.sentry.protocol.SentryId) current.traceId).toString());
            baggage.b("sentry-public_key", options.retrieveParsedDsn().b);
            baggage.b("sentry-release", options.getRelease());
            baggage.b("sentry-environment", options.getEnvironment());
            if (!io.sentry.protocol.SentryId.j.equals(replayId)) {
                baggage.b("sentry-replay_id", replayId.toString());
            }
            baggage.b("sentry-transaction", null);
            if (baggage.e) {
                baggage.c = null;
            }
            baggage.b("sentry-sampled", null);
            baggage.e = false;
        }
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 11:
                com.google.android.gms.internal.consent_sdk.c_2 owner = (com.google.android.gms.internal.consent_sdk.c_2) this.first;
                Iterable iterable = (Iterable) this.second;
                EventStore store = (EventStore) ((EventStoreAccess) owner.c);
                store.getClass();
                Iterator it = iterable.iterator();
                // The delete statement is built only when at least one id exists, so an empty
                // iterable never produces an empty IN list.
                if (it.hasNext()) {
                    String str = "DELETE FROM events WHERE _id in " + EventStore.joinIds(iterable);
                    store.getDatabase().compileStatement(str).execute();
                }
                return null;
            default:
                // For the default kind, each map entry is recorded as dropped with reason
                // INVALID_PAYLOD, passing its integer value and string key.
                com.google.android.gms.internal.consent_sdk.c_2 recorderOwner = (com.google.android.gms.internal.consent_sdk.c_2) this.first;
                HashMap map = (HashMap) this.second;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    ((EventStore) ((DropRecorder) recorderOwner.i)).recordDropped(((Integer) entry.getValue()).intValue(), DropReason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    /**
     * Kind 5 hands F on the scope an e_2 built from the lifecycle integration, the scope and the
     * span. Any other kind hands it a j_2 built from the gesture listener, the scope, the span and
     * 3.
     */
    @Override
    public final void run(IScope scope) {
        switch (this.kind) {
            case 5:
                ActivityLifecycleIntegration integration = (ActivityLifecycleIntegration) this.first;
                ISpan span = (ISpan) this.second;
                scope.F(new io.sentry.android.core.e_2(integration, scope, span));
                break;
            default:
                SentryGestureListener gestureListener = (SentryGestureListener) this.first;
                ISpan span2 = (ISpan) this.second;
                scope.F(new j_2(gestureListener, scope, span2, 3));
                break;
        }
    }

    @Override
    public final Object attachCompleter(FutureCompleter completer) {
        Executor executor = (Executor) this.first;
        Lambda block = (Lambda) this.second;
        // The same flag object goes both to the FlagRunnable registered on the future and to the
        // task run on the executor.
        AtomicBoolean cancelled = new AtomicBoolean(false);
        FlagRunnable flagRunnable = new FlagRunnable(cancelled, 1);
        PendingFuture future = completer.future;
        // With no future, no listener is added. DirectExecutor runs the listener on whichever
        // thread completes the future.
        if (future != null) {
            future.addListener(flagRunnable, DirectExecutor.INSTANCE);
        }
        executor.execute(new com.getcapacitor.c_2(cancelled, completer, (Function0) block));
        // The block runs later on the executor; this method returns VoidValue.INSTANCE at once,
        // not the block's result.
        return VoidValue.INSTANCE;
    }
}
