/*
 * Gathers unrelated helpers behind one abstract base: splicing flat arrays, starting and
 * intercepting coroutines, building a ViewModel by reflection, closing resources and executors,
 * stepping-range endpoint maths, computing the next run time for retried or periodic work,
 * memory-mapping a content URI, relaxing StrictMode around a call, and wrapping work in futures.
 * The abstract members leave field access and the activity-result contract to subclasses. The
 * static methods share no state. Checked exceptions from reflection and I/O leave through
 * rethrowUnchecked unchanged instead of being wrapped.
 */
package app.util;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.getcapacitor.m_2;
import com.google.android.gms.internal.ads.bu;
import com.google.android.gms.internal.play_billing.j0_2;
import com.google.android.gms.internal.play_billing.o0_2;
import com.google.android.gms.internal.play_billing.p0_2;
import com.google.android.gms.internal.play_billing.y0_2;
import com.google.android.gms.internal.play_billing.z3;

import ads.AdIdInfo;

import dispatch.AsyncResult;

import dispatched.DispatchedCallback;

import enums.EnumEntryList;

import futures.ListenableResult;

import intrinsics.ContextStarter;
import intrinsics.ContextWrapper;
import intrinsics.EmptyContextStarter;
import intrinsics.EmptyContextWrapper;

import io.sentry.Hub;
import io.sentry.q_2;

import kotlin.collections.AbstractCollection;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

import adutil.AdsClientLogger;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import results.SyncResult;

import support.SupportUtils;

import suspending.BaseResumable;
import suspending.ResumableImpl;

import testing.TestDevices;

import validation.ValueChecks;

import androidx.work.Tracer;
import androidx.work.impl.OperationImpl;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import work.TracedOperationResolver;

/**
 * General utility methods, usually internal.
 */
public abstract class InternalUtils {
  // Array functions
  public static final Object[] insertPair(Object[] copy, int index, Object key, Object val) {
    // The result is two slots longer: elements before index keep their place, and those from index
    // on shift right by two to leave a gap for key and val. For example, [a,b] with index 0
    // becomes [key,val,a,b], and with index 2 it becomes [a,b,key,val]. index must lie in
    // 0..copy.length or copyInto throws.
    Object[] pairs = new Object[copy.length + 2];
    ArraysKt.copyInto(copy, pairs, 0, 0, index);
    ArraysKt.copyInto(copy, pairs, index + 2, index, copy.length);
    pairs[index] = key;
    pairs[index + 1] = val;
    return pairs;
  }
  public static final Object[] removePair(Object[] copy, int index) {
    // Drops the elements at index and index+1 and closes the gap, so [k1,v1,k2,v2] with index 0
    // gives [k2,v2]. It needs index+2 <= copy.length.
    Object[] items = new Object[copy.length - 2];
    ArraysKt.copyInto(copy, items, 0, 0, index);
    ArraysKt.copyInto(copy, items, index, index + 2, copy.length);
    return items;
  }
  public static final Object[] removeAt(Object[] copy, int index) {
    // Works like removePair but drops one slot, so [a,b,c] with index 1 gives [a,c].
    Object[] items = new Object[copy.length - 1];
    ArraysKt.copyInto(copy, items, 0, 0, index);
    ArraysKt.copyInto(copy, items, index, index + 1, copy.length);
    return items;
  }

  // Atomic field operations
  public abstract void linkNodes(o0_2 node, o0_2 next);
  public abstract void setWaiter(o0_2 node, Thread newValue);
  public abstract boolean compareAndSetHead(y0_2 owner, j0_2 expect, j0_2 update);
  public abstract boolean compareAndSetValue(p0_2 node, Object expect, Object update);
  public abstract boolean compareAndSetNext(p0_2 node, o0_2 expect, o0_2 update);
  public abstract j0_2 getFuture(y0_2 node);
  public abstract o0_2 getNode(y0_2 node);

  // Activity result contract
  public abstract Intent createIntent(Context input, Object arg);
  /**
   * The default returns null, and subclasses may override it to supply a result without going
   * through createIntent.
   */
  public SyncResult createPendingResult(Context input, Object arg) { return null; }
  public abstract Object parseResult(Intent result, int resultCode);

  public static final String collectionToString(Object[] array, int startIndex, int size, AbstractCollection collection) {
    // The capacity is only a starting hint of two brackets plus three characters per element, and
    // the builder grows past it. With size 0 the result is "[]".
    StringBuilder sb = new StringBuilder((size * 3) + 2);
    sb.append("[");
    for (int index = 0; index < size; index++) {
      if (index > 0) {
        sb.append(", ");
      }
      // Reads array[startIndex .. startIndex+size-1] with no wrap-around, so the caller must keep
      // that range in bounds.
      Object element = array[startIndex + index];
      // The identity check stops endless recursion when the collection holds itself.
      if (element == collection) {
        sb.append("(this Collection)");
      } else {
        sb.append(element);
      }
    }
    sb.append("]");
    String result = sb.toString();
    Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
    return result;
  }
  public static final int extractBits(int buffer, int taskInfo) {
    // The arithmetic shift is masked to the low five bits, so the result always lies in 0..31 even
    // for negative buffer. For example, buffer 96 with taskInfo 5 gives 3.
    return (buffer >> taskInfo) & 31;
  }
  public static final void nullifyRange(Object[] array, int index, int length) {
    Intrinsics.checkNotNullParameter(array, "<this>");
    // length is an exclusive end index, not a count: index 2 with length 5 clears slots 2, 3 and
    // 4, and nothing is cleared when index >= length.
    for (int i = index; i < length; i++) {
      array[i] = null;
    }
  }

  // Sentry
  public static void logMessage(String message) {
    Hub.d().a(message);
  }

  // Coroutines
  public static Continuation intercepted(Continuation callback) {
    Intrinsics.checkNotNullParameter(callback, "<this>");
    // Only a ResumableImpl caches its intercepted form, and any other continuation is returned
    // unchanged.
    ResumableImpl impl = callback instanceof ResumableImpl ? (ResumableImpl) callback : null;
    if (impl != null) {
      callback = impl.intercepted;
      if (callback == null) {
        // On the first call the interceptor is fetched from the context and must be a
        // CoroutineDispatcher, or the cast throws. With no interceptor the impl itself is cached,
        // so the lookup runs at most once while the cache stays set.
        CoroutineContext.Element element = (CoroutineContext.Element) impl.getContext().get(ContinuationInterceptor.Key);
        Continuation result;
        if (element != null) {
          CoroutineDispatcher dispatcher = (CoroutineDispatcher) element;
          result = new DispatchedCallback(dispatcher, impl);
        } else {
          result = impl;
        }
        impl.intercepted = result;
        return result;
      }
    }
    return callback;
  }
  public static final EnumEntryList enumEntries(Enum[] enums) {
    Intrinsics.checkNotNullParameter(enums, "entries");
    return new EnumEntryList(enums);
  }
  public static Continuation createCoroutine(Continuation receiver, Continuation completion, Function2 block) {
    Intrinsics.checkNotNullParameter(block, "<this>");
    // A BaseResumable block builds its own continuation. Other blocks get a starter picked by
    // whether the completion's context is the empty context.
    if (block instanceof BaseResumable) {
      return ((BaseResumable) block).create(completion, receiver);
    }
    CoroutineContext context = completion.getContext();
    if (context == EmptyCoroutineContext.INSTANCE) {
      return new EmptyContextStarter(completion, receiver, block);
    }
    return new ContextStarter(completion, context, block, receiver);
  }
  public static Object callSuspendUndispatched(Function2 block, Object state, Continuation completion) {
    Intrinsics.checkNotNullParameter(block, "<this>");
    CoroutineContext context = completion.getContext();
    // The wrapper type follows the same empty-context rule as createCoroutine. The block then runs
    // at once on the calling thread, and its return value is passed straight back.
    BaseResumable wrapper = context == EmptyCoroutineContext.INSTANCE ? new EmptyContextWrapper(completion) : new ContextWrapper(completion, context);
    TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
    return block.invoke(state, wrapper);
  }
  public static ViewModel createInstance(Class klass) {
    try {
      Constructor declaredConstructor;
      try {
        // Only a public no-argument constructor is accepted, and every rejection throws a
        // RuntimeException naming klass.
        declaredConstructor = klass.getDeclaredConstructor();
      } catch (NoSuchMethodException e) {
        throw new RuntimeException("Cannot create an instance of " + klass, e);
      }
      if (!Modifier.isPublic(declaredConstructor.getModifiers())) {
        throw new RuntimeException("Cannot create an instance of " + klass);
      }
      try {
        Object instance = declaredConstructor.newInstance();
        Intrinsics.checkNotNull(instance);
        return (ViewModel) instance;
      } catch (InstantiationException e) {
        throw new RuntimeException("Cannot create an instance of " + klass, e);
      } catch (IllegalAccessException e) {
        throw new RuntimeException("Cannot create an instance of " + klass, e);
      }
    } catch (Throwable throwable) {
      // Anything not handled above, such as an exception thrown by the constructor itself, is
      // rethrown unchanged.
      throw rethrowUnchecked(throwable);
    }
  }
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
    // The cast to T is erased, so the original throwable, even a checked one, is thrown as is. The
    // method never returns, and callers write "throw rethrowUnchecked(...)" only so the compiler
    // sees the path end.
    throw (T) throwable;
  }
  public static final void closeResource(q_2 resource, Throwable cause) {
    // With a cause present, closing goes through z3.t, and any error from it is passed together
    // with cause to a_2.i instead of escaping.
    if (cause != null) {
      try {
        z3.t(resource);
        return;
      } catch (Throwable closeError) {
        io.sentry.config.a_2.i(cause, closeError);
        return;
      }
    }
    if (resource instanceof AutoCloseable) {
      resource.close();
      return;
    }
    // A resource that is neither AutoCloseable nor an ExecutorService is rejected.
    if (!((Object) resource instanceof ExecutorService)) {
      throw new IllegalArgumentException();
    }
    ExecutorService executorService = (ExecutorService) (Object) resource;
    // The common pool is never shut down, and an executor that has already terminated needs
    // nothing more.
    if (executorService == ForkJoinPool.commonPool() || executorService.isTerminated()) {
      return;
    }
    executorService.shutdown();
    boolean interrupted = false;
    boolean terminated = false;
    // Waits in one-day slices until termination. The first interrupt escalates to shutdownNow and
    // later ones are absorbed, and the interrupt flag is restored once waiting ends.
    while (!terminated) {
      try {
        terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
      } catch (InterruptedException unused) {
        if (!interrupted) {
          executorService.shutdownNow();
          interrupted = true;
        }
      }
    }
    if (interrupted) {
      Thread.currentThread().interrupt();
    }
  }

  // Straggling util methods
  public static String getAdvertisingId(AdIdInfo advertisingIdInfo, TestDevices testingDevices, String str, Context applicationContext) {
    // Three outcomes: tracking limited on a registered test device gives the real id with a
    // warning; tracking not limited gives the real id; tracking limited on any other device gives
    // limitedId().
    if (advertisingIdInfo.limitTracking && testingDevices.matcher.matches(applicationContext)) {
      Log.w(str, "This device is registered as Testing Device. The real Ad Id will be used");
      return advertisingIdInfo.id;
    }
    if (!advertisingIdInfo.limitTracking) {
      return advertisingIdInfo.id;
    }
    return advertisingIdInfo.limitedId();
  }
  // Last value reached when stepping from start towards end by step
  public static final int nearestStepValue(int start, int end, int step) {
    // Works on remainders normalised into [0, |step|) so negative bounds behave. For example,
    // start 0, end 10, step 3 gives endRem 1, startRem 0 and diff 1, so 9 is returned, the last
    // value of 0,3,6,9. An empty range (start >= end for a positive step) returns end.
    if (step > 0) {
      if (start < end) {
        int endMod = end % step;
        int endRem = endMod < 0 ? endMod + step : endMod;
        int startMod = start % step;
        // The difference of two remainders lies in (-step, step), so one added step brings diff
        // into range.
        int diff = (endRem - (startMod < 0 ? startMod + step : startMod)) % step;
        return end - (diff < 0 ? diff + step : diff);
      }
    } else {
      if (step >= 0) {
        throw new IllegalArgumentException("Step is zero.");
      }
      // Mirrors the positive case: start 10, end 0, step -3 gives startRem 1, endRem 0 and diff 1,
      // so 1 is returned, the last value of 10,7,4,1.
      if (start > end) {
        int negStep = -step;
        int startMod = start % negStep;
        int startRem = startMod < 0 ? startMod + negStep : startMod;
        int endMod = end % negStep;
        int diff = (startRem - (endMod < 0 ? endMod + negStep : endMod)) % negStep;
        return (diff < 0 ? diff + negStep : diff) + end;
      }
    }
    return end;
  }
  public static MappedByteBuffer mapUriToBuffer(Context context, Uri uri) {
    try {
      ContentResolver contentResolver = context.getContentResolver();
      try {
        ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null);
        if (descriptor == null) {
          if (descriptor != null) {
            descriptor.close();
          }
          return null;
        }
        MappedByteBuffer mappedByteBuffer;
        try {
          FileInputStream fileInputStream = new FileInputStream(descriptor.getFileDescriptor());
          try {
            FileChannel channel = fileInputStream.getChannel();
            // Maps the whole file read-only from offset 0. The mapping stays valid after the
            // stream and descriptor are closed below, since a mapped buffer does not depend on its
            // channel.
            mappedByteBuffer = channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size());
          } catch (Throwable mapError) {
            try {
              fileInputStream.close();
            } catch (Throwable closeError) {
              // Close errors are attached as suppressed, so the original failure is the one that
              // propagates.
              mapError.addSuppressed(closeError);
            }
            throw mapError;
          }
          fileInputStream.close();
        } catch (Throwable streamError) {
          try {
            descriptor.close();
          } catch (Throwable closeError) {
            streamError.addSuppressed(closeError);
          }
          throw streamError;
        }
        descriptor.close();
        return mappedByteBuffer;
      } catch (IOException e) {
        return null;
      }
    } catch (Throwable throwable) {
      throw rethrowUnchecked(throwable);
    }
  }
  public static long calculateNextRunTime(boolean isBackedOff, int runAttemptCount, int backoffPolicy, long backoffDelay, long lastEnqueueTime, int periodCount, boolean isPeriodic, long initialDelay, long flexDuration, long intervalDuration, long nextScheduleTimeOverride) {
    ValueChecks.checkValue(backoffPolicy, "backoffPolicy");
    // An override counts only for periodic work, and after the first period it is pushed no
    // earlier than lastEnqueueTime + 900000.
    if (nextScheduleTimeOverride != Long.MAX_VALUE && isPeriodic) {
      if (periodCount != 0) {
        long earliest = lastEnqueueTime + 900000L;
        if (nextScheduleTimeOverride < earliest) {
          return earliest;
        }
      }
      return nextScheduleTimeOverride;
    }
    if (isBackedOff) {
      long delay;
      // Policy 2 grows the delay linearly; any other value doubles it per attempt, capped at
      // 18000000. With backoffDelay 30000 and 3 attempts: linear gives 90000 and doubling gives
      // 30000 * 4 = 120000.
      if (backoffPolicy == 2) {
        delay = backoffDelay * runAttemptCount;
      } else {
        delay = (long) Math.scalb(backoffDelay, runAttemptCount - 1);
      }
      return lastEnqueueTime + (delay > 18000000L ? 18000000L : delay);
    }
    if (isPeriodic) {
      long scheduleTime;
      if (periodCount == 0) {
        scheduleTime = lastEnqueueTime + initialDelay;
      } else {
        scheduleTime = lastEnqueueTime + intervalDuration;
      }
      // On the first period a flex window shorter than the interval shifts the start later:
      // initialDelay 10, interval 100, flex 40 and lastEnqueueTime 0 give 10 + 60 = 70.
      if (flexDuration != intervalDuration && periodCount == 0) {
        return intervalDuration - flexDuration + scheduleTime;
      }
      return scheduleTime;
    }
    // lastEnqueueTime -1 means one-off work has no run time, reported as Long.MAX_VALUE.
    if (lastEnqueueTime == -1L) {
      return Long.MAX_VALUE;
    }
    return lastEnqueueTime + initialDelay;
  }
  public static boolean hasNetworkStatePermission(Context context) {
    SupportUtils.checkNotNull("The application context is required.", context);
    // Checks the permission for this process's own pid and uid, and 0 is the granted result.
    return context.checkPermission("android.permission.ACCESS_NETWORK_STATE", android.os.Process.myPid(), android.os.Process.myUid()) == 0;
  }
  public static Object runWithLaxStrictMode(Context context, Callable callable) {
    try {
      // The caller's policy is saved and restored in finally, so disk access is relaxed only for
      // this call, even when callable throws.
      StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
      try {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().permitDiskWrites().build());
        return callable.call();
      } finally {
        StrictMode.setThreadPolicy(threadPolicy);
      }
    } catch (Throwable th) {
      // Every failure, including one thrown by callable, is logged and reported and then yields
      // null, the same value a callable returning null would give.
      AdsClientLogger.error("Unexpected exception.", th);
      bu.a(context).c("StrictModeUtil.runWithLaxStrictMode", th);
      return null;
    }
  }
  public static ListenableResult toListenableFuture(AsyncResult deferred) {
    return SupportUtils.getFuture(new m_2(4, deferred));
  }
  public static final OperationImpl createTracingFuture(Tracer tracer, String label, TaskExecutor executor, Function0 block) {
    Intrinsics.checkNotNullParameter(tracer, "tracer");
    Intrinsics.checkNotNullParameter(label, "label");
    Intrinsics.checkNotNullParameter(executor, "executor");
    // One MutableLiveData, starting at 0, is handed to both the resolver and the returned
    // operation, so whatever the resolver sets is what the operation's observers see. block is not
    // null-checked.
    MutableLiveData state = new MutableLiveData(0);
    return new OperationImpl(state, SupportUtils.getFuture(new TracedOperationResolver(executor, tracer, label, block, state)));
  }

}
