// Stand-in for Glance's receiver update body (tasks.ReceiverTask): registers the receiver with its widget, then
// draws every given widget id.
package tasks

import android.content.Context
import com.alroren.widget.VpnWidgetReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class ReceiverTask(
    val receiver: VpnWidgetReceiver,
    val context: Context,
    val appWidgetIds: IntArray,
    completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        VpnWidgetReceiver.launchWidgetUpdate(receiver, scope, context)
        appWidgetIds.map { id -> scope.async { receiver.updateState.c(context, m1.c_2(id)) } }.awaitAll()
    }
}
