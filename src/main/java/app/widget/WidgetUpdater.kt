/*
 * Runs one of five suspend bodies picked by kind, and each constructor fixes both kind and which
 * held values that body later casts back to concrete types. Kind 1 refreshes the Glance state of
 * every placed StatusWidget and redraws it. Kind 2 turns a Room-style invalidation observer into a
 * flow by launching a query loop on the database's query dispatcher and emitting everything it
 * sends. Kind 3 makes the calling job the runner of a Recomposer and hooks snapshot apply
 * observation, then runs the recompose block and undoes that registration in finally. Kind 0 walks
 * a list, and any other kind runs the held block on a new SessionScope.
 */
package app.widget

import android.content.Context
import android.util.Log
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.Recomposer.RecomposerInfoImpl
import androidx.compose.runtime.snapshots.advanceGlobalSnapshot
import androidx.compose.runtime.snapshots.applyObservers
import androidx.compose.runtime.snapshots.emptyLambda
import androidx.compose.runtime.snapshots.lock
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.room.TransactionElement
import androidx.work.impl.WorkDatabase_Impl
import app.widget2.StateUpdateLambda
import app.widget2.StatusWidget
import handles.ApplyObserverHandle
import input.SessionHost
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import lambdas.ScopedBlockLambda
import query.QueryCallable
import room.ChannelInvalidationObserver
import room.QueryObserverLambda
import runtime.ParentFrameClock
import runtime.RecomposeBlock
import runtime.RecomposerApplyObserver
import session.SessionScope

private const val TAG = "VpnWidgetUpdater"

/**
 * Suspend block that runs one of several coroutine bodies, chosen by [kind], on the held values.
 */
class WidgetUpdater : suspend (Any?) -> Any? {

    /**
     * Set by every constructor: it holds the Context for kind 1, the QueryCallable for kind 2, the
     * ParentFrameClock for kind 3 and an AtomicReference for the default body.
     */
    private val contextHolder: Any
    private var firstHolder: Any? = null
    private var secondHolder: Any? = null
    private var thirdHolder: Any? = null

    /**
     * Kinds 2 and default can only come from the five-argument constructor, while the others fix
     * 0, 1 or 3.
     */
    private val kind: Int

    /**
     * holder1 through holder3 map straight to the three nullable holders and holder4 to
     * contextHolder.
     */
    constructor(holder1: Any, holder2: Any, holder3: Any, holder4: Any, kind: Int) {
        this.kind = kind
        this.firstHolder = holder1
        this.secondHolder = holder2
        this.thirdHolder = holder3
        this.contextHolder = holder4
    }
    /**
     * The list becomes thirdHolder, which the kind 0 body iterates.
     */
    constructor(list: List<*>, first: ArrayList<*>) {
        this.kind = 0
        this.thirdHolder = list
        this.contextHolder = first
    }
    constructor(context: Context) {
        this.kind = 1
        this.contextHolder = context
    }

    /**
     * The Recomposer, block and clock are stored in the slots that the kind 3 body reads back.
     */
    constructor(holder1: Recomposer, holder2: RecomposeBlock, holder3: ParentFrameClock) {
        this.kind = 3
        this.secondHolder = holder1
        this.thirdHolder = holder2
        this.contextHolder = holder3
    }

    override suspend fun invoke(value: Any?): Any? {
        return when (kind) {
            1 -> {
                val ctx = contextHolder as Context
                try {
                    val manager = GlanceAppWidgetManager(ctx)
                    val widget = StatusWidget()
                    val glanceIds = manager.getGlanceIds(StatusWidget::class.java)
                    Log.d(TAG, "Updating ${glanceIds.size} widget(s)")
                    for (glanceId in glanceIds) {
                        // State is written before update so the redraw reads the new state for
                        // that widget.
                        updateAppWidgetState(ctx, glanceId, StateUpdateLambda(2, null, 1))
                        widget.update(ctx, glanceId)
                    }
                    Log.d(TAG, "Widget update completed")
                } catch (e: Exception) {
                    Log.e(TAG, "Failed to update widgets", e)
                }
                Unit
            }
            0 -> {
                val iterator = (thirdHolder as List<*>).iterator()
                while (iterator.hasNext()) {
                    // Elements of this list can never be used, so any element ends the run with an error
                    if (iterator.next() != null) throw ClassCastException()
                    throw NullPointerException()
                }
                // Reached only for an empty list, and then the input comes back unchanged.
                value
            }
            2 -> {
                val db = firstHolder as WorkDatabase_Impl
                val scope = value as CoroutineScope
                // A conflated channel keeps at most one pending signal, so a burst of
                // invalidations before the loop reads makes the query rerun once.
                val observerChannel = Channel<Unit>(Channel.CONFLATED)
                val tableNames = thirdHolder as Array<String>
                val observer = ChannelInvalidationObserver(tableNames, observerChannel, 0)
                // Initial signal so the first query runs right away
                observerChannel.trySend(Unit)
                if (scope.coroutineContext[TransactionElement] != null) throw ClassCastException()
                // The dispatcher is cached under the "QueryDispatcher" key, so it is built from
                // the query executor only once per database and reused by later flows.
                val backingFieldMap = db.backingFieldMap
                var queryDispatcher = backingFieldMap["QueryDispatcher"]
                if (queryDispatcher == null) {
                    queryDispatcher = db.internalQueryExecutor.asCoroutineDispatcher()
                    backingFieldMap["QueryDispatcher"] = queryDispatcher
                }
                // With no buffer, the query loop suspends on each send until the collector takes
                // that result.
                val resultChannel = Channel<Any?>()
                val callable = contextHolder as QueryCallable
                scope.launch(
                    queryDispatcher as CoroutineDispatcher,
                    block = QueryObserverLambda(db, observer, observerChannel, callable, resultChannel, null)
                )
                val collector = secondHolder as FlowCollector<Any?>
                // This suspends until the channel is closed or collection is cancelled, and
                // emitAll consumes the channel either way.
                collector.emitAll(resultChannel)
                Unit
            }
            3 -> {
                // A Job is required because the recomposer records it as its runner.
                val context = (value as CoroutineScope).coroutineContext
                val callingJob = context[Job]
                    ?: throw IllegalStateException("Current context doesn't contain Job in it: $context")
                val recomposer = secondHolder as Recomposer
                // Register the calling job as the only runner of the recomposer
                synchronized(recomposer.stateLock) {
                    val closeCause = recomposer.closeCause
                    if (closeCause != null) {
                        throw closeCause
                    }
                    // Here the states ordered at or below ShuttingDown, that is ShuttingDown and
                    // ShutDown, refuse a new runner.
                    if (recomposer._state.value.compareTo(Recomposer.State.ShuttingDown) <= 0) {
                        throw IllegalStateException("Recomposer shut down")
                    }
                    if (recomposer.runnerJob != null) {
                        throw IllegalStateException("Recomposer already running")
                    }
                    recomposer.runnerJob = callingJob
                    recomposer.deriveStateLocked()
                }
                // Observe snapshot changes on behalf of the recomposer
                val applyObserver = RecomposerApplyObserver(recomposer)
                advanceGlobalSnapshot(emptyLambda)
                // The global list of apply observers is shared across threads and guarded by the
                // snapshot lock.
                synchronized(lock) {
                    applyObservers.add(applyObserver)
                }
                // Disposing this handle in finally takes the observer off again.
                val observerHandle = ApplyObserverHandle(1, applyObserver)
                val info = recomposer.recomposerInfo
                // This compare-and-set loop retries if another thread changed the set between the
                // read and the swap, and old === new means the info was already present.
                while (true) {
                    val old = Recomposer._runningRecomposers.value
                    val new = old.add(info)
                    if (old === new || Recomposer._runningRecomposers.compareAndSet(old, new)) break
                }
                try {
                    // Every known composition is invalidated so it recomposes under the new
                    // runner.
                    synchronized(recomposer.stateLock) {
                        val compositions = recomposer.knownCompositions
                        val size = compositions.size
                        for (i in 0 until size) {
                            (compositions[i] as ControlledComposition).invalidateAll()
                        }
                    }
                    val block = thirdHolder as RecomposeBlock
                    val frameClock = contextHolder as ParentFrameClock
                    // coroutineScope returns only after the block and all coroutines it starts
                    // have finished.
                    coroutineScope(ScopedBlockLambda(block, frameClock, null, 5))
                } finally {
                    observerHandle.dispose()
                    synchronized(recomposer.stateLock) {
                        // The runner is cleared only if it is still this job, so a runner
                        // registered later is left in place.
                        if (recomposer.runnerJob === callingJob) {
                            recomposer.runnerJob = null
                        }
                        recomposer.deriveStateLocked()
                    }
                    RecomposerInfoImpl.removeRunning(recomposer.recomposerInfo)
                }
                Unit
            }
            else -> {
                // The held block receives a SessionScope built from the invoke scope and the held
                // values, and its result becomes the result of invoke.
                val block = firstHolder as suspend (Any?) -> Any?
                val session = SessionScope(
                    value as CoroutineScope,
                    secondHolder as SessionHost,
                    thirdHolder as CoroutineScope,
                    block,
                    contextHolder as AtomicReference<Any?>
                )
                block(session)
            }
        }
    }
}
