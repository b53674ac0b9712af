/*
 * Bundles many unrelated small adapters into one class; the value of kind and the runtime type of
 * delegate decide which methods are meaningful on a given instance. Most instance methods cast
 * delegate to the one type they need, so calling a method meant for another role fails with
 * ClassCastException. Constructors fix kind and either take or build the delegate. serializeValue,
 * serializeCollection and serializeMap recurse into one another to write a value tree through a
 * shared writer. scheduleInit and updateWidgets are static and use no instance state.
 */
package app.bridge;

import adcallback.AdCallback;
import adconfig.AdsConfig;
import adinit.InitTask;
import adrequest.AdRequest;
import adutil.BackgroundExecutors;
import adutil.Hashing;
import adutil.ParamsWriter;
import adutil.SharedState;
import app.widget.WidgetUpdater;
import app.widget2.WidgetScope;
import app.work.AppSetIdClient;
import app.work.TaggedHolder;
import app.work.WorkScheduler;
import appset.AppSetIdSource;
import boundary.BoundaryProxy;
import coordinator.ChildParams;
import dates.DateFormats;
import evaluate.KindedEvaluator;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentController;
import holder.ContextHolder;
import hover.HoverAction;
import inject.Binding;
import insets.InsetsListener;
import insets.ViewRegistry;
import insets.WindowInsetsState;
import install.DiagnosticsListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import menu.CascadingPopup;
import menu.MenuEntry;
import menu.MenuInfo;
import menu.MenuModel;
import peer.PeerFactory;
import provide.InstanceProvider;
import results.LoadResult;
import tasks.TaskContinuation;
import tasks.TaskResult;
import tasks.TaskState;
import text.EditTextWatcher;
import text.EditableFactory;
import text.TextViewHelper;
import time.ClockSource;
import util.TaskFactory;
import values.ValueSource;
import webkit.MessageListener;
import widget.HoverListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.webkit.WebMessageCompat;

import com.getcapacitor.Plugin;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.ads.al;
import com.google.android.gms.internal.ads.am;
import com.google.android.gms.internal.ads.d90;
import com.google.android.gms.internal.ads.jp1;
import com.google.android.gms.internal.ads.o91;
import com.google.android.gms.internal.ads.px0;
import com.google.android.gms.internal.ads.r81;
import com.google.android.gms.internal.ads.wk;
import com.google.android.gms.internal.ads.yt;

import io.sentry.ILogger;
import io.sentry.JsonReflectionSerializer;
import io.sentry.JsonSerializable;
import io.sentry.NoOpLogger;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.core.BuildInfoProvider;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationHandler;
import java.net.InetAddress;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Currency;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicIntegerArray;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Multi-purpose adapter; which role it plays depends on {@link #kind} and the type of {@link #delegate}.
 */
public final class TaggedAdapter implements WebMessageListenerBoundaryInterface, ParamsWriter, TaskContinuation, ValueSource, DiagnosticsListener, r81, InsetsListener, Observer, Binding, InstanceProvider, SentryOptions.BeforeBreadcrumbCallback, io.sentry.featureflags.b_2, HoverListener {
    /**
     * Chooses the branch in clone and in the byte constructor; the other constructors set fixed
     * values (18, 3, 20, 9, 8).
     */
    public final int kind;
    /**
     * The object each role method casts and works on; its runtime type must match the method being
     * called.
     */
    public final Object delegate;

    public TaggedAdapter(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public io.sentry.featureflags.b_2 clone_2() {
        // Returns a new kind 24 adapter with a freshly built delegate rather than sharing this
        // instance's delegate.
        return new TaggedAdapter(24, (byte) 0);
    }

    /**
     * The byte argument only selects this overload over (int, Object), since (byte) 0 matches
     * exactly without boxing; its value is ignored. Kinds 23 to 25 build their own delegate, and
     * every other kind gets a BuildInfoProvider.
     */
    public TaggedAdapter(int kind, byte unused) {
        this.kind = kind;
        switch (kind) {
            case 23:
                this.delegate = new io.sentry.util.e_2(new KindedEvaluator(18));
                return;
            case 24:
                this.delegate = new io.sentry.util.a_2();
                return;
            case 25:
                this.delegate = new io.sentry.transport.p_2();
                return;
            default:
                // NoOpLogger.i is passed as the logger, so the provider built here logs nothing.
                BuildInfoProvider coreDelegate = new BuildInfoProvider(NoOpLogger.i);
                this.delegate = coreDelegate;
                return;
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Only kind 24 builds a new instance; every other kind defers to Object.clone, which
        // copies fields shallowly, so a clone would share the same delegate reference.
        switch (this.kind) {
            case 24:
                return new TaggedAdapter(24, (byte) 0);
            default:
                return super.clone();
        }
    }

    public TaggedAdapter(int size) {
        this.kind = 18;
        // The size is passed on together with a fixed 12; serializeValue uses this serializer as
        // its fallback for types it does not handle itself.
        this.delegate = new JsonReflectionSerializer(size, 12);
    }

    public TaggedAdapter(Context context) {
        this.kind = 3;
        // Mode 0 is Context.MODE_PRIVATE; getStringPref and saveVpnStatus read and write this
        // preferences file.
        this.delegate = context.getSharedPreferences("vpn_widget_prefs", 0);
    }

    public TaggedAdapter(io.sentry.android.replay.c_2 replay, SentryOptions.BeforeBreadcrumbCallback callback) {
        this.kind = 20;
        // The replay argument is not stored. The callback may be null, and execute handles that
        // case.
        this.delegate = callback;
    }

    public TaggedAdapter(TextView textView) {
        this.kind = 9;
        // Kind 9 wraps the text view in a helper that becomes the delegate.
        this.delegate = new TextViewHelper(textView);
    }

    public TaggedAdapter(EditText editText) {
        this.kind = 8;
        // Kind 8 attaches a watcher to the edit text's changes and installs the shared editable
        // factory before storing the holder.
        io.sentry.internal.debugmeta.c_2 holder = new io.sentry.internal.debugmeta.c_2();
        holder.i = editText;
        EditTextWatcher watcher = new EditTextWatcher(editText);
        holder.j = watcher;
        editText.addTextChangedListener(watcher);
        // Double-checked lazy creation: the second null check under the lock keeps two threads
        // from each creating a factory.
        if (EditableFactory.instance == null) {
            Object lock;
            lock = EditableFactory.lock;
            synchronized (lock) {
                if (EditableFactory.instance == null) {
                    EditableFactory factory = new EditableFactory();
                    try {
                        // The class is looked up without running its initializer. If the lookup
                        // fails, the error is swallowed, watcherClass stays unset, and the factory
                        // is still installed.
                        EditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, EditableFactory.class.getClassLoader());
                    } catch (Throwable th) {}
                    EditableFactory.instance = factory;
                }
            }
        }
        editText.setEditableFactory(EditableFactory.instance);
        this.delegate = holder;
    }

    /**
     * Calls al.a(context) before any flag is read. Both flags must be true for the init task to
     * run on the background executor. Otherwise the request payload goes straight to a new yt
     * instance with the callback.
     */
    public static void scheduleInit(Context context, AdRequest request, AdCallback callback) {
        al.a(context);
        if (((Boolean) am.j.q()).booleanValue()) {
            wk flag = al.tc;
            if (((Boolean) AdsConfig.instance.flags.read(flag)).booleanValue()) {
                BackgroundExecutors.executor.execute(new InitTask(context, request, callback));
                return;
            }
        }
        new yt(0, context, request.payload).i(callback);
    }

    public static void updateWidgets(Context context) {
        Context applicationContext = context.getApplicationContext();
        // The application context is taken so the launched coroutine keeps no reference to a
        // shorter-lived context. The launch is fire-and-forget, and this method returns before the
        // update runs.
        BuildersKt.launch(WidgetScope.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new WidgetUpdater(applicationContext));
    }

    @Override
    public Object getValue() {
        // Returns field a of the capacitor delegate as it currently stands.
        return ((com.getcapacitor.a_2) this.delegate).a;
    }

    @Override
    public void onChanged(Object value) {
        androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) value;
        DialogFragment fragment = (DialogFragment) this.delegate;
        // A non-null owner puts the view of a fragment that shows as a dialog into its dialog; a
        // fragment without a view is an error.
        if (owner != null && fragment.showsDialog) {
            fragment.getClass();
            if (fragment.view == null) {
                throw new IllegalStateException("Fragment " + fragment + " did not return a View from onCreateView() or this was called before onCreateView().");
            }
            if (fragment.dialog != null) {
                fragment.dialog.setContentView(fragment.view);
            }
        }
    }

    /**
     * Runs the wrapped callback first, and a null result from it drops the breadcrumb. The wrapped
     * callback is cast to TaggedAdapter, so only another adapter of this class can sit in the
     * chain.
     */
    public io.sentry.Breadcrumb execute(io.sentry.Breadcrumb breadcrumb, io.sentry.Hint hint) {
        Intrinsics.checkNotNullParameter(breadcrumb, "breadcrumb");
        SentryOptions.BeforeBreadcrumbCallback callback = (SentryOptions.BeforeBreadcrumbCallback) this.delegate;
        if (callback != null) {
            breadcrumb = ((TaggedAdapter) callback).execute(breadcrumb, hint);
        }
        if (breadcrumb == null) {
            return null;
        }
        // Intrinsics.areEqual is null-safe. When either field m or o equals "http", the hint gets
        // the replay network-details key.
        if (Intrinsics.areEqual(breadcrumb.m, "http") || Intrinsics.areEqual(breadcrumb.o, "http")) {
            hint.b("sentry:replayNetworkDetails");
        }
        return breadcrumb;
    }

    @Override
    public Object recoverResult(TaskResult task) {
        AppSetIdClient client = (AppSetIdClient) this.delegate;
        // Only failed tasks that were not cancelled and carry an ApiException are remapped. All other
        // tasks, and unlisted codes, are returned unchanged.
        if (!task.isSuccessful() && !((TaskState) task).canceled) {
            Exception error = task.getError();
            if (error instanceof ApiException) {
                int code = ((ApiException) error).status.code;
                if (code == 43001 || code == 43002 || code == 43003 || code == 17) {
                    return ((AppSetIdSource) client.fallbackSource).fetch();
                }
                if (code == 43000) {
                    return TaskFactory.failed(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                }
                if (code == 15) {
                    return TaskFactory.failed(new Exception("The operation to get app set ID timed out. Please try again later."));
                }
            }
        }
        return task;
    }

    @Override
    public io.sentry.protocol.h_2 f() {
        ((io.sentry.util.a_2) this.delegate).a().close();
        return null;
    }

    @Override
    public void logDiagnostic() {
        // Only logs a fixed tag and message; nothing is stored.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public Object get() {
        // Each call builds a new WorkScheduler from the holder's context, a new clock and hint,
        // and the constant 7; nothing is cached.
        Context context = (Context) ((ContextHolder) this.delegate).context;
        ClockSource clock = new ClockSource(0);
        io.sentry.hints.i hint = new io.sentry.hints.i(22);
        return new WorkScheduler(context, clock, hint, 7);
    }

    @Override
    public String[] getSupportedFeatures() {
        // These are the features this listener advertises. Array-buffer support matches the
        // payload type 1 handling in onPostMessage.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public void reportResult(int code, Object obj) {
        // Codes 9 and any unlisted value leave the name empty, so an empty message is logged. For
        // example, code 7 logs "RESULT_IO_EXCEPTION" at error level.
        String str = "";
        switch (code) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Codes 6 to 8 cast obj to Throwable, so for those codes obj must be a Throwable or null.
        // The receiver's result code is set for every code, logged or not.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", str, (Throwable) obj);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) this.delegate).setResultCode(code);
    }

    @Override
    public void schedulePost(MenuModel menu, MenuEntry item) {
        CascadingPopup popup = (CascadingPopup) this.delegate;
        Handler handler = popup.handler;
        // The null token removes every pending callback and message, including hover actions
        // posted for other menus.
        handler.removeCallbacksAndMessages(null);
        ArrayList arrayList = popup.showingMenus;
        int size = arrayList.size();
        int index = 0;
        while (true) {
            // Linear search for the menu among the showing menus. If the menu is not showing,
            // nothing is posted.
            if (index >= size) {
                index = -1;
                break;
            } else if (menu == ((MenuInfo) arrayList.get(index)).menu) {
                break;
            } else {
                index++;
            }
        }
        if (index == -1) {
            return;
        }
        // nextInfo is the menu shown after this one, or null when this one is last. For example,
        // with showing menus [A, B] and menu A, nextInfo is B.
        int next = index + 1;
        MenuInfo nextInfo = null;
        if (next < arrayList.size()) {
            nextInfo = (MenuInfo) arrayList.get(next);
        }
        // The menu is used as the token so removeCallbacks(menu) can cancel this action before it
        // runs 200 ms later.
        handler.postAtTime(new HoverAction(this, nextInfo, item, menu), menu, SystemClock.uptimeMillis() + 200);
    }

    @Override
    public void removeCallbacks(MenuModel menu, MenuItem menuItem) {
        ((CascadingPopup) this.delegate).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public void writeBody(JsonWriter jsonWriter) throws IOException {
        Object state = SharedState.instance;
        jsonWriter.name("params").beginObject();
        byte[] bArr = (byte[]) this.delegate;
        int length = bArr.length;
        // Flag 0 is Base64.DEFAULT, which inserts line breaks into the encoded text.
        String encodeToString = Base64.encodeToString(bArr, 0);
        // Bodies under 10000 bytes are written inline. Larger ones are replaced by an MD5 digest
        // of the Base64 text, and that field is left out if the digest is null. bodylength is
        // always the raw byte count; for example, 12000 bytes gives bodydigest plus bodylength
        // 12000.
        if (length < 10000) {
            jsonWriter.name("body").value(encodeToString);
        } else {
            String digest = Hashing.digest(encodeToString, "MD5");
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        }
        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }

    @Override
    public WindowInsetsState applyWindowInsets(View view, WindowInsetsState insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.delegate;
        // All work happens only when the insets differ from the stored ones, so repeated identical
        // dispatches cost nothing.
        if (!Objects.equals(coordinatorLayout.t, insets)) {
            coordinatorLayout.t = insets;
            boolean hasInsets = insets.insetSize() > 0;
            coordinatorLayout.u = hasInsets;
            // Drawing is skipped only when there are no insets and no background; either one makes
            // the layout draw.
            coordinatorLayout.setWillNotDraw(!hasInsets && coordinatorLayout.getBackground() == null);
            if (!insets.impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int index = 0; index < childCount; index++) {
                    View childAt = coordinatorLayout.getChildAt(index);
                    WeakHashMap weakHashMap = ViewRegistry.views;
                    if (childAt.getFitsSystemWindows()) {
                        ((ChildParams) childAt.getLayoutParams()).getClass();
                    }
                }
            }
            // A layout is requested after every change, and the insets are returned as they came
            // in.
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

    public String getStringPref(String key, String defaultValue) {
        SharedPreferences sharedPreferences = (SharedPreferences) this.delegate;
        // A stored value that is not a String throws ClassCastException; the key is then removed
        // and the default is returned. A null from the store is also replaced by the default.
        try {
            String string = sharedPreferences.getString(key, defaultValue);
            return string != null ? string : defaultValue;
        } catch (ClassCastException unused) {
            sharedPreferences.edit().remove(key).apply();
            return defaultValue;
        }
    }

    public void confirmPrompt(String value, boolean confirmed) {
        JsPromptResult jsPromptResult = (JsPromptResult) this.delegate;
        // Exactly one of confirm or cancel is called, which settles the JavaScript prompt.
        if (confirmed) {
            jsPromptResult.confirm(value);
        } else {
            jsPromptResult.cancel();
        }
    }

    public ArrayList loadPluginClasses() throws com.getcapacitor.PluginLoadException {
        JSONArray jSONArray;
        try {
			// try-with-resources closes the reader even when parsing fails. Lines are joined
			// without their line breaks, which JSON parsing does not need.
			try (BufferedReader br = new BufferedReader(new InputStreamReader(((AssetManager) this.delegate).open("capacitor.plugins.json")))) {
				StringBuilder sb = new StringBuilder();
				String line;
				while ((line = br.readLine()) != null) {
					sb.append(line);
				}
				String jsonString = sb.toString();
				jSONArray = new JSONArray(jsonString);
			}
        } catch (IOException e) {
            // A read error and a parse error of the file each become a PluginLoadException with a
            // fixed message.
            throw new com.getcapacitor.PluginLoadException("Could not load capacitor.plugins.json");
        } catch (JSONException unused) {
            throw new com.getcapacitor.PluginLoadException("Could not parse capacitor.plugins.json as JSON");
        }
        ArrayList arrayList = new ArrayList();
        try {
            int length = jSONArray.length();
            for (int index = 0; index < length; index++) {
                // Each entry needs a "classpath" naming a subclass of Plugin. One missing class
                // aborts the whole load, and a class of the wrong type throws ClassCastException
                // out of this method.
                arrayList.add(Class.forName(jSONArray.getJSONObject(index).getString("classpath")).asSubclass(Plugin.class));
            }
            return arrayList;
        } catch (JSONException unused2) {
            throw new com.getcapacitor.PluginLoadException("Could not parse capacitor.plugins.json as JSON");
        } catch (ClassNotFoundException e2) {
            throw new com.getcapacitor.PluginLoadException("Could not find class by class path: " + e2.getMessage());
        }
    }

    @Override // org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
    public void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean isMainFrame, InvocationHandler replyHandler) {
        // The raw handler is cast to the boundary interface through BoundaryProxy before its ports
        // and data are read.
        WebMessageBoundaryInterface wmbi = (WebMessageBoundaryInterface) BoundaryProxy.cast(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = wmbi.getPorts();
        TaggedHolder[] portArray = new TaggedHolder[ports.length];
        for (int index = 0; index < ports.length; index++) {
            InvocationHandler portHandler = ports[index];
            // Each port is wrapped in a kind 24 holder whose value is the port's boundary
            // interface.
            TaggedHolder port = new TaggedHolder(24, null, null);
            port.value = (WebMessagePortBoundaryInterface) BoundaryProxy.cast(WebMessagePortBoundaryInterface.class, portHandler);
            portArray[index] = port;
        }
        WebMessageCompat message = null;
        // Without payload support, the data is always read as a string. With it, type 0 gives a
        // string message and type 1 gives a byte-array message.
        if (!WebFeatures.messagePayload.isEnabled()) {
            String data = wmbi.getData();
			message = new WebMessageCompat(data);
        } else {
            WebMessagePayloadBoundaryInterface payloadBoundary = (WebMessagePayloadBoundaryInterface) BoundaryProxy.cast(WebMessagePayloadBoundaryInterface.class, wmbi.getMessagePayload());
            int type = payloadBoundary.getType();
            if (type != 0) {
                if (type != 1) {
                    // other payload types leave the message empty
                } else {
                    byte[] asArrayBuffer = payloadBoundary.getAsArrayBuffer();
					message = new WebMessageCompat(asArrayBuffer);
                }
            } else {
                String asString = payloadBoundary.getAsString();
				message = new WebMessageCompat(asString);
            }
        }
        // The delegate listener is called only when a message was built, so unknown payload types
        // are dropped silently.
        if (message != null) {
            IsomorphicObjectBoundaryInterface replyProxyBoundary = (JsReplyProxyBoundaryInterface) BoundaryProxy.cast(JsReplyProxyBoundaryInterface.class, replyHandler);
            // The reply handler is cast to its boundary interface, and the PeerFactory supplies
            // the ReplyProxy peer passed to the listener.
            ReplyProxy replyProxy = (ReplyProxy) replyProxyBoundary.getOrCreatePeer(new PeerFactory(2, replyProxyBoundary));
            ((MessageListener) this.delegate).onMessage(webView, message, uri, isMainFrame, replyProxy);
        }
    }

    public void flush() {
        ((FragmentController) this.delegate).manager.flushPending();
    }

    @Override
    public void r(Object o) {
        jp1 target = (d90) this.delegate;
        LoadResult result = (LoadResult) o;
        // C1 is called while holding the target's monitor, so it cannot interleave with v's call
        // on the same target.
        synchronized (target) {
            target.C1(new px0(19, result));
        }
    }

    public void serializeValue(io.sentry.internal.debugmeta.c_2 writer, ILogger logger, Object obj) {
        // Date and TimeZone failures are logged and written as JSON null. Unhandled types go
        // through the reflection serializer, and the result is passed back into this method.
        io.sentry.vendor.gson.stream.JsonWriter stream = (io.sentry.vendor.gson.stream.JsonWriter) writer.i;
        // Null writes a JSON null. Order matters below: JsonSerializable objects serialize themselves before
        // the Collection and Map checks see them.
        if (obj == null) {
            stream.i();
        } else if (obj instanceof Character) {
            writer.n(Character.toString(((Character) obj).charValue()));
        } else if (obj instanceof String) {
            writer.n((String) obj);
        } else if (obj instanceof Boolean) {
            writer.o((Boolean) obj);
        } else if (obj instanceof Number) {
            writer.m((Number) obj);
        } else if (obj instanceof Date) {
            Date date = (Date) obj;
            try {
                writer.n(DateFormats.format(date));
            } catch (Exception e) {
                logger.log(SentryLevel.ERROR, "Error when serializing Date", e);
				stream.i();
            }
        } else if (obj instanceof TimeZone) {
            TimeZone timeZone = (TimeZone) obj;
            try {
                writer.n(timeZone.getID());
            } catch (Exception e2) {
                logger.log(SentryLevel.ERROR, "Error when serializing TimeZone", e2);
				stream.i();
            }
        } else if (obj instanceof JsonSerializable) {
            ((JsonSerializable) obj).serialize(writer, logger);
        } else if (obj instanceof Collection) {
            serializeCollection(writer, logger, (Collection) obj);
        } else if (obj.getClass().isArray()) {
            // Object arrays are wrapped as a list and written by serializeCollection like any
            // other collection.
            serializeCollection(writer, logger, Arrays.asList((Object[]) obj));
        } else if (obj instanceof Map) {
            serializeMap(writer, logger, (Map) obj);
        } else if (obj instanceof Locale) {
            writer.n(obj.toString());
        } else if (obj instanceof AtomicIntegerArray) {
            // The atomic array is copied into a list of Integer values read one index at a time,
            // then written as a collection.
            AtomicIntegerArray atomicIntegerArray = (AtomicIntegerArray) obj;
            Charset charset = io.sentry.util.c_2.a;
            int length = atomicIntegerArray.length();
            ArrayList arrayList = new ArrayList(length);
            for (int index = 0; index < length; index++) {
                arrayList.add(Integer.valueOf(atomicIntegerArray.get(index)));
            }
            serializeCollection(writer, logger, arrayList);
        } else if (obj instanceof AtomicBoolean) {
            writer.o(Boolean.valueOf(((AtomicBoolean) obj).get()));
        } else if (obj instanceof URI) {
            writer.n(obj.toString());
        } else if (obj instanceof InetAddress) {
            writer.n(obj.toString());
        } else if (obj instanceof UUID) {
            writer.n(obj.toString());
        } else if (obj instanceof Currency) {
            writer.n(obj.toString());
        } else if (obj instanceof Calendar) {
            serializeMap(writer, logger, io.sentry.util.c_2.a((Calendar) obj));
        } else if (obj.getClass().isEnum()) {
            writer.n(obj.toString());
        } else {
            try {
                // If conversion or the recursive write throws, the error is logged and the
                // placeholder string "[OBJECT]" is written instead.
                serializeValue(writer, logger, ((JsonReflectionSerializer) this.delegate).toSerializable(logger, obj));
            } catch (Exception e3) {
                logger.log(SentryLevel.ERROR, "Failed serializing unknown object.", e3);
                writer.n("[OBJECT]");
            }
        }
    }

    public void serializeCollection(io.sentry.internal.debugmeta.c_2 writer, ILogger logger, Collection collection) {
        try {
            io.sentry.vendor.gson.stream.JsonWriter stream = (io.sentry.vendor.gson.stream.JsonWriter) writer.i;
            // o() and e() run before a new scope is pushed. When the stack is full, it is doubled:
            // depth 32 with a stack of length 32 becomes a copy of length 64.
            stream.o();
            stream.e();
            int depth = stream.k;
            int[] stack = stream.j;
            if (depth == stack.length) {
                stream.j = Arrays.copyOf(stack, depth * 2);
            }
            int[] grownStack = stream.j;
            int position = stream.k;
            stream.k = position + 1;
            grownStack[position] = 1;
            // Writes '[' (character 91) directly. Each element then recurses through
            // serializeValue, and g(1, 2, ']') writes the closing bracket.
            stream.i.write(91);
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                serializeValue(writer, logger, it.next());
            }
            stream.g(1, 2, ']');
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public void serializeMap(io.sentry.internal.debugmeta.c_2 writer, ILogger logger, Map map) {
        // Only String keys are written; non-String keys and their values are skipped, so the
        // output can hold fewer entries than the map.
        writer.b();
        for (Object obj : map.keySet()) {
            if (obj instanceof String) {
                writer.d((String) obj);
                serializeValue(writer, logger, map.get(obj));
            }
        }
        writer.c();
    }

    @Override
    public void v(Throwable th) {
        jp1 target = (d90) this.delegate;
        String message = th.getMessage();
        synchronized (target) {
            // The error message may be null; it is passed on with 6 under the target's monitor, as
            // r does with its result.
            target.C1(new o91(message, 6));
        }
    }

    public void saveVpnStatus(String status) {
        ((SharedPreferences) this.delegate)
            .edit()
            .putString("vpnStatus", status)
            .putLong("lastUpdated", System.currentTimeMillis())
            .apply();
    }

    // Rethrows checked exceptions from the stream writer without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so it performs no runtime check. Callers write "throw
        // sneakyThrow(...)" so the compiler sees that the method ends.
        throw (T) thrown;
    }
}
