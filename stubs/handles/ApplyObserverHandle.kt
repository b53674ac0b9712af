// Stand-in for Compose's snapshot observer handle (handles.ApplyObserverHandle): dispose unregisters the observer.
package handles

import androidx.compose.runtime.snapshots.applyObservers
import androidx.compose.runtime.snapshots.lock

class ApplyObserverHandle(val kind: Int, val observer: Any) {
    fun dispose() {
        synchronized(lock) { applyObservers.remove(observer) }
    }
}
