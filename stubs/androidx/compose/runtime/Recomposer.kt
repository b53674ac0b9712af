// Stand-in for Compose's Recomposer and ControlledComposition: the fields its runner registration reads.
package androidx.compose.runtime

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

interface ControlledComposition {
    fun invalidateAll()
}

class Recomposer {
    enum class State { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

    val stateLock = Any()
    var closeCause: Throwable? = null
    val _state = MutableStateFlow(State.Inactive)
    var runnerJob: Job? = null
    val knownCompositions = ArrayList<ControlledComposition>()
    val recomposerInfo = RecomposerInfoImpl()

    /** Sets the state from the runner: Idle with one, Inactive without. */
    fun deriveStateLocked() {
        // Never gives PendingWork or InactivePendingWork, which Compose's Recomposer picks when
        // recompositions are pending.
        if (_state.value > State.ShuttingDown) _state.value = if (runnerJob != null) State.Idle else State.Inactive
    }

    class RecomposerInfoImpl {
        companion object {
            fun removeRunning(info: RecomposerInfoImpl) = _runningRecomposers.update { InfoSet(it.items - info) }
        }
    }

    /** An unchanging set: add gives a new set, or this one when the item is in it already. */
    class InfoSet(val items: Set<RecomposerInfoImpl>) {
        fun add(info: RecomposerInfoImpl) = if (info in items) this else InfoSet(items + info)
    }

    companion object {
        val _runningRecomposers = MutableStateFlow(InfoSet(emptySet()))
    }
}
