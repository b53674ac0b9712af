/*
 * A single class that plays one of several unrelated roles, chosen by the constructor through
 * kind. The roles are a WorkDatabase preference store, a loader manager, a Sentry debug-meta
 * loader, a saved-state registry helper, a billing reconnection listener, an activity overlay
 * container and a per-thread value slot. The meaning of value and extra depends entirely on kind.
 * Each method casts them to the types its matching constructor stored, so calling a method meant
 * for another role fails with a ClassCastException or NullPointerException.
 */
package app.work;
import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.x_2;
import androidx.work.impl.WorkDatabase;

import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;
import com.google.android.gms.internal.play_billing.a5_2;

import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.t6_2;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import report.ReportCenter;
import report.ReportSettings;

public class TaggedHolder implements emoji.EmojiCallback, provide.InstanceFactory, source.ValueSource,
    io.sentry.internal.debugmeta.IDebugMetaLoader, relay.RelayListener, client.ReconnectionListener,
    events.EventSender {

  // Selects which role this instance plays; each constructor sets its own value.
  public final int kind;
  /**
   * Primary payload; its type is fixed by the constructor that ran, for example a WorkDatabase for
   * kind 0 or a SavedStateRegistry for kind 7.
   */
  public Object value;
  /**
   * Secondary payload: a helper, lock, logger or lazily created object that pairs with value.
   */
  public Object extra;

  /**
   * Generic constructor for roles without a dedicated constructor, such as kind 3 read by get(),
   * or the emoji and report roles that expect a Context or spannable in value.
   */
  public TaggedHolder(int kind, Object value, Object extra) {
    this.kind = kind;
    this.value = value;
    this.extra = extra;
  }

  public TaggedHolder(relay.RelayTarget target) {
    kind = 8;
    // Kind 8 keeps a Handler bound to the main looper beside the relay target.
    extra = new Handler(Looper.getMainLooper());
    value = target;
  }

  /**
   * Kind 9 serves onReconnectionFinished and onReconnectionFailed: value is the completer to
   * resolve, extra is the connection whose listener is notified.
   */
  public TaggedHolder(com.android.billingclient.api.BillingClientImpl connection, a5_2 completer) {
    kind = 9;
    value = completer;
    extra = connection;
  }

  /**
   * Reads customData and userId from the call's "ssv" object. If the call is null or has no "ssv"
   * object, both stay null; either key can also be missing on its own.
   */
  public TaggedHolder(PluginCall call) {
    kind = 13;
    String userId = null;
    JSObject options;
    String customData;
    if (call != null && (options = call.getObject("ssv")) != null) {
      customData = options.getString("customData");
    } else {
      customData = null;
    }
    if (call != null) {
      JSObject userOptions = call.getObject("ssv");
      if (userOptions != null) {
        userId = userOptions.getString("userId");
      }
    }
    value = customData;
    extra = userId;
  }

  public TaggedHolder(androidx.savedstate.SavedStateRegistry registry) {
    // extra stays null here until runOnNextRecreation creates the recreation provider.
    kind = 7;
    value = registry;
  }

  public TaggedHolder(Context context, ILogger logger) {
    kind = 6;
    Context applicationContext = context.getApplicationContext();
    // Prefers the application context and falls back to the given context when
    // getApplicationContext returns null.
    value = applicationContext != null ? applicationContext : context;
    extra = logger;
  }

  public TaggedHolder(WorkDatabase workDatabase) {
    kind = 0;
    value = workDatabase;
    // Kind 0 pairs the database with an adapter over it; insertPreference and getLongValue use
    // this pair.
    extra = new PreferenceAdapter(workDatabase);
  }

  public TaggedHolder(t6_2 config, Double rate) {
    kind = 5;
    value = config;
    extra = rate;
    Map emptyMap = Collections.EMPTY_MAP;
  }

  public TaggedHolder(androidx.lifecycle.LifecycleOwner owner, ViewModelStore store) {
    kind = 1;
    value = owner;
    Intrinsics.checkNotNullParameter(store, "store");
    extras.EmptyExtras emptyExtras = extras.EmptyExtras.INSTANCE;
    Intrinsics.checkNotNullParameter(emptyExtras, "defaultCreationExtras");
    // Looks up the loader store in the given ViewModelStore using the LoaderStore factory and
    // empty creation extras.
    ViewModelLookup lookup = new ViewModelLookup(store, loader.LoaderStore.FACTORY, emptyExtras);
    KClass classRef = Reflection.getOrCreateKotlinClass(loader.LoaderStore.class);
    String qualifiedName = classRef.getQualifiedName();
    // Local and anonymous classes have no qualified name, so no key can be formed for them.
    if (qualifiedName == null) {
      throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
    // The key is the default-key prefix plus the class name, giving
    // "androidx.lifecycle.ViewModelProvider.DefaultKey:loader.LoaderStore".
    extra = (loader.LoaderStore) lookup.getViewModel(classRef,
        "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
  }

  public TaggedHolder() {
    kind = 12;
    // Kind 12 keeps an AtomicReference to a thread-id map that starts empty; extra is the lock
    // object that set() synchronizes on.
    value = new AtomicReference<>(app.util2.LongObjectMaps.EMPTY);
    extra = new Object();
  }

  public TaggedHolder(Activity activity) {
    kind = 11;
    value = activity;
    q0_2 containerFactory = new q0_2(2, this);
    // The overlay container is built only on the first getValue, so attach, getContainer and
    // removeFromParent all share one instance.
    extra = LazyKt.lazy(containerFactory);
  }

  /**
   * owner must also be a ViewModelStoreOwner, whose c() supplies the store.
   */
  public static TaggedHolder getInstance(androidx.lifecycle.LifecycleOwner owner) {
    // Throws ClassCastException when owner is not also a ViewModelStoreOwner.
    return new TaggedHolder(owner, ((ViewModelStoreOwner) owner).c());
  }

  @Override
  public Object provide() {
    // Takes the context from the holder in value and resolves the dependency from the source in
    // extra. Both are fetched on every call, and each call builds a new ContextBoundValue.
    Context context = ((com.getcapacitor.a_2) ((holder.ProviderHolder) value).instance).a;
    Object dependency = ((source.ValueSource) extra).provide();
    return new bound.ContextBoundValue(context, (bound.BoundDependency) dependency);
  }

  @Override
  public void onReconnectionFinished(com.android.billingclient.api.BillingResult result) {
    com.google.android.gms.internal.play_billing.s_2.g("BillingClient",
        "Reconnection finished with result: " + result.responseCode);
    // The completer is resolved first. A throw is only logged, so the listener below is still
    // notified.
    try {
      ((a5_2) value).a(result);
    } catch (Throwable e) {
      com.google.android.gms.internal.play_billing.s_2.i("BillingClient", "Exception setting completer.", e);
    }
    com.android.billingclient.api.BillingClientImpl connection = (com.android.billingclient.api.BillingClientImpl) extra;
    if (connection.listener != null) {
      tasks.TaggedTask runnable = new tasks.TaggedTask(26, this, result);
      // The listener task runs inline on the main thread; from any other thread it is posted to
      // the connection's handler, so it always runs on that handler's thread or the main thread.
      if (Looper.myLooper() == Looper.getMainLooper()) {
        runnable.run();
      } else {
        connection.handler.post(runnable);
      }
    }
  }

  @Override
  public events.SendResult sendEvent(String s) {
    ReportSettings settings = ReportCenter.DEFAULT_SETTINGS;
    ReportCenter center = v4.AppServices.instance.reportCenter;
    Context context = ((Context) value);
    String s2 = ((String) extra);
    // Starts the report task with the context, the stored string and the event, then returns
    // SUCCESS at once without waiting for the task.
    new report.ReportTask(context, s2, s, null).start();
    return events.SendResult.SUCCESS;
  }

  @Override
  public Object getResult() {
    // Null until handleSpan has added at least one span.
    return (androidx.emoji2.text.UnprecomputeTextOnModificationSpannable) value;
  }

  @Override
  public boolean handleSpan(CharSequence charSequence, int start, int end, androidx.emoji2.text.TypefaceEmojiRasterizer glyph) {
    // Glyphs with flag bit 4 set get no span. Returning true keeps processing the rest of the
    // text.
    if ((glyph.flags & 4) > 0) {
      return true;
    }
    if (((androidx.emoji2.text.UnprecomputeTextOnModificationSpannable) value) == null) {
      // The text is wrapped only on the first emoji that needs a span. Non-Spannable input is
      // first copied into a SpannableString so spans can be set.
      value = new androidx.emoji2.text.UnprecomputeTextOnModificationSpannable(charSequence instanceof Spannable ? (Spannable) charSequence : new SpannableString(charSequence));
    }
    ((spans.SpanMaker) extra).getClass();
    androidx.emoji2.text.EmojiSpan span = new androidx.emoji2.text.EmojiSpan(glyph);
    ((androidx.emoji2.text.UnprecomputeTextOnModificationSpannable) value).setSpan(span, start, end, 33);
    return true;
  }

  @Override
  public List loadDebugMeta() {
    ILogger logger = (ILogger) extra;
    AssetManager assets = ((Context) value).getAssets();
    try {
      // try-with-resources closes the stream on every path, including the catch branches below.
      try (InputStream stream = new BufferedInputStream(assets.open("sentry-debug-meta.properties"))) {
        Properties properties = new Properties();
        properties.load(stream);
        // On success returns a one-element list; every failure path logs and returns null instead.
        return Collections.singletonList(properties);
      }
    } catch (FileNotFoundException e) {
      logger.log(SentryLevel.INFO, "%s file was not found.", "sentry-debug-meta.properties");
    } catch (IOException e) {
      logger.log(SentryLevel.ERROR, "Error getting Proguard UUIDs.", e);
    } catch (RuntimeException e) {
      logger.log(SentryLevel.ERROR, e, "%s file is malformed.", "sentry-debug-meta.properties");
    }
    return null;
  }

  public Bundle consumeRestoredStateForKey(String key) {
    androidx.savedstate.SavedStateRegistry registry = (androidx.savedstate.SavedStateRegistry) value;
    // Precondition: the registry must already be restored, or this throws IllegalStateException.
    if (!registry.restored) {
      throw new IllegalStateException("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
    }
    Bundle restoredState = registry.restoredState;
    if (restoredState == null) {
      return null;
    }
    Bundle bundle = restoredState.containsKey(key) ? androidx.core.os.BundleCompat.getBundle(restoredState, key) : null;
    // The key is removed whether or not it was present, so a second call for the same key returns
    // null.
    restoredState.remove(key);
    if (restoredState.isEmpty()) {
      // Once the last key is consumed the whole restored bundle is dropped, so later calls return
      // null early.
      registry.restoredState = null;
    }
    return bundle;
  }

  @Override
  public Object get() {
    // Kind 3 builds a new ContextService on each call. Every other kind reads the per-thread slot
    // written by set().
    switch (kind) {
      case 3:
        {
          Context context = (Context) ((ref.ContextRef) value).value;
          Object dependency = ((holder.ProviderHolder) extra).get();
          return new backend.ContextService(context, (ServiceDependency) dependency);
        }
      default:
        {
          // Reads the current map snapshot without locking; set() always publishes changes through
          // the AtomicReference or writes into the existing values array.
          app.util2.LongObjectMap map = (app.util2.LongObjectMap) ((AtomicReference) value).get();
          int index = map.indexOfKey(Thread.currentThread().getId());
          // Returns null when the current thread never called set().
          return index >= 0 ? map.values[index] : null;
        }
    }
  }

  public void attach() {
    // Goes from the activity's content view up to its root. The overlay is added only when that
    // root is a ViewGroup.
    View rootView = ((ViewGroup) ((Activity) value).findViewById(android.R.id.content)).getRootView();
    ViewGroup viewGroup;
    if (rootView instanceof ViewGroup) {
      viewGroup = (ViewGroup) rootView;
    } else {
      viewGroup = null;
    }
    if (viewGroup != null) {
      viewGroup.addView((ViewGroup) ((Lazy) extra).getValue());
    }
  }

  public void dump(String prefix, PrintWriter writer) {
    androidx.collection.SparseArrayCompat loaders = ((loader.LoaderStore) extra).loaders;
    // Prints nothing when there are no loaders.
    if (loaders.size > 0) {
      writer.print(prefix);
      writer.println("Loaders:");
      if (loaders.size > 0) {
        if (loaders.values[0] != null) {
          throw new ClassCastException();
        }
        writer.print(prefix);
        writer.print("  #");
        writer.print(loaders.keys[0]);
        writer.print(": ");
        throw null;
      }
    }
  }

  @Override
  public void onReconnectionFailed() {
    com.google.android.gms.internal.play_billing.s_2.g("BillingClient", "Reconnection attempt failed.");
    try {
      ((a5_2) value).a(client.BillingResults.RECONNECT_FAILED);
    } catch (Throwable e) {
      com.google.android.gms.internal.play_billing.s_2.i("BillingClient", "Exception setting completer.", e);
    }
    com.android.billingclient.api.BillingClientImpl connection = (com.android.billingclient.api.BillingClientImpl) extra;
    if (connection.listener != null) {
      x_2 runnable = new x_2(20, this);
      if (Looper.myLooper() == Looper.getMainLooper()) {
        runnable.run();
      } else {
        connection.handler.post(runnable);
      }
    }
  }

  public Long getLongValue(String key) {
    androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?");
    statement.bindString(1, key);
    WorkDatabase database = (WorkDatabase) value;
    database.b();
    Cursor cursorR = client.QueryRunner.query(database, statement, false);
    try {
      Long result;
      // Returns null both when no row matches the key and when the row's long_value is NULL.
      if (cursorR.moveToFirst()) {
        if (cursorR.isNull(0)) {
          result = null;
        }
        else {
          result = cursorR.getLong(0);
        }
      }
      else {
        result = null;
      }
      return result;
    }
    finally {
      // The cursor is closed and the statement released even if reading throws.
      cursorR.close();
      statement.release();
    }
  }

  public saved.StateProvider findSavedStateHandlesProvider() {
    androidx.savedstate.SavedStateRegistry registry = (androidx.savedstate.SavedStateRegistry) value;
    // The whole scan runs under the registry lock so it cannot overlap registerSavedStateProvider.
    synchronized (registry.lock) {
      Iterator iterator = registry.providers.entrySet().iterator();
      saved.StateProvider provider;
      do {
        boolean hasNext = iterator.hasNext();
        // provider is reset each pass, so the loop ends either on the matching key or with null
        // once the entries run out.
        provider = null;
        if (!hasNext) {
          return provider;
        }
        Map.Entry entry = (Map.Entry) iterator.next();
        String key = (String) entry.getKey();
        saved.StateProvider candidate = (saved.StateProvider) entry.getValue();
        if (Intrinsics.areEqual(key, "androidx.lifecycle.internal.SavedStateHandlesProvider")) {
          provider = candidate;
        }
      } while (provider == null);
      return provider;
    }
  }

  public ViewGroup getContainer() {
    // The first call creates the container.
    return (ViewGroup) ((Lazy) extra).getValue();
  }

  public void insertPreference(Preference preference) {
    WorkDatabase database = (WorkDatabase) value;
    database.b();
    // The insert runs between c() and k(); p() is reached only when insert returns normally, and
    // k() runs on every path.
    database.c();
    try {
      ((PreferenceAdapter) extra).insert(preference);
      database.p();
    } finally {
      database.k();
    }
  }

  public void registerSavedStateProvider(String key, saved.StateProvider provider) {
    Intrinsics.checkNotNullParameter(provider, "provider");
    androidx.savedstate.SavedStateRegistry registry = (androidx.savedstate.SavedStateRegistry) value;
    synchronized (registry.lock) {
      // Checking and inserting under one lock means two callers with the same key cannot both
      // succeed; the second throws IllegalArgumentException.
      if (registry.providers.containsKey(key)) {
        throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
      }
      registry.providers.put(key, provider);
    }
  }

  public void removeFromParent() {
    // If the container has no ViewGroup parent, nothing is removed. The first call still creates
    // the container.
    ViewParent viewParent = this.getContainer().getParent();
    ViewGroup viewGroup = viewParent instanceof ViewGroup ? ((ViewGroup)viewParent) : null;
    if(viewGroup!=null) {
      viewGroup.removeView(this.getContainer());
    }
  }

  public void runOnNextRecreation() {
    // Precondition: saving state must still be allowed.
    if (!((androidx.savedstate.SavedStateRegistry) value).allowingSavingState) {
      throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
    }
    recreate.RecreationProvider provider = (recreate.RecreationProvider) extra;
    // The recreation provider is created once and reused on later calls.
    extra = provider == null ? new recreate.RecreationProvider(this) : provider;
    try {
      // Throws IllegalArgumentException when the class has no no-argument constructor.
      androidx.lifecycle.j_2.class.getDeclaredConstructor(null);
    } catch (NoSuchMethodException e) {
      throw new IllegalArgumentException("Class " + androidx.lifecycle.j_2.class.getSimpleName()
          + " must have default constructor in order to be automatically recreated", e);
    }
    recreate.RecreationProvider current = (recreate.RecreationProvider) extra;
    if (current != null) {
      String name = androidx.lifecycle.j_2.class.getName();
      ((LinkedHashSet) current.classNames).add(name);
    }
  }

  public void set(Object item) {
    long id = Thread.currentThread().getId();
    // Writers are serialized on extra; readers in get() do not lock.
    synchronized (extra) {
      app.util2.LongObjectMap map = (app.util2.LongObjectMap) ((AtomicReference) value).get();
      int index = map.indexOfKey(id);
      // A thread that already has a slot is overwritten in place, for example a second set() from
      // thread 7.
      if (index >= 0) {
        map.values[index] = item;
        return;
      }
      ((AtomicReference) value).set(map.put(id, item));
    }
  }

  @Override
  public String toString() {
    switch (kind) {
      case 1:
        {
          // Produces text like "LoaderManager{1a2b in MainActivity{3c4d}}".
          StringBuilder builder = new StringBuilder(128);
          builder.append("LoaderManager{");
          builder.append(Integer.toHexString(System.identityHashCode(this)));
          builder.append(" in ");
          androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) value;
          if (owner == null) {
            builder.append("null");
          } else {
            String simpleName = owner.getClass().getSimpleName();
            // Anonymous classes have an empty simple name. The fallback keeps what follows the
            // last '.' (46), so "a.b.Main$1" becomes "Main$1".
            if (simpleName.length() <= 0) {
              simpleName = owner.getClass().getName();
              int lastIndexOf = simpleName.lastIndexOf(46);
              if (lastIndexOf > 0) {
                lastIndexOf++;
                simpleName = simpleName.substring(lastIndexOf);
              }
            }
            builder.append(simpleName);
            builder.append('{');
            builder.append(Integer.toHexString(System.identityHashCode(owner)));
          }
          return builder.append("}}").toString();
        }
      default:
        return super.toString();
    }
  }
}
