// Stand-in for Glance's receiver event bodies (events.WidgetEventJob): kind 0 redraws a widget whose options
// changed; kind 1 triggers a lambda action by key, which this renderer has none of.
package events

import android.content.Context
import android.util.Log
import com.alroren.widget.VpnWidgetReceiver
import kotlinx.coroutines.CoroutineScope

class WidgetEventJob(
    val receiver: VpnWidgetReceiver,
    val context: Context,
    val appWidgetId: Int,
    val extra: Any?,
    completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            receiver.updateState.c(context, m1.c_2(appWidgetId))
        } else {
            Log.w("GlanceAppWidget", "No lambda action $extra for widget $appWidgetId")
        }
    }
}
