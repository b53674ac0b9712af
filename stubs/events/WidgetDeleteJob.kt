// Stand-in for Glance's receiver delete body (events.WidgetDeleteJob): drops the state and drawing of deleted widgets.
package events

import android.content.Context
import com.alroren.widget.VpnWidgetReceiver
import kotlinx.coroutines.CoroutineScope

class WidgetDeleteJob(val receiver: VpnWidgetReceiver, val context: Context, val appWidgetIds: IntArray, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (id in appWidgetIds) {
            v1.h_2.a.states.remove(id)
            m1.g0_2.rendered.remove(id)
        }
    }
}
