// Stand-in for Room's query-flow loop (room.QueryObserverLambda): reruns the query on each signal and sends the result.
package room

import androidx.work.impl.WorkDatabase_Impl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import query.QueryCallable

class QueryObserverLambda(
    val db: WorkDatabase_Impl,
    val observer: ChannelInvalidationObserver,
    val signals: Channel<Unit>,
    val callable: QueryCallable,
    val results: Channel<Any?>,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Unlike Room, this never adds observer to, or removes it from, db's invalidation tracker.
        try {
            for (signal in signals) results.send(callable.call())
        } finally {
            results.close()
        }
    }
}
