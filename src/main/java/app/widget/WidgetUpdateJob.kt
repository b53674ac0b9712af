/*
 * Coroutine body: invoke receives the scope it runs in and makes one suspending registration call
 * with the receiver's updateState. Any Exception is caught and logged under the GlanceAppWidget
 * tag, so the coroutine completes normally and the failure does not reach the scope.
 */
package app.widget

import android.content.Context
import android.util.Log
import androidx.glance.appwidget.GlanceAppWidgetManager
import com.alroren.widget.VpnWidgetReceiver
import kotlinx.coroutines.CoroutineScope

/**
 * Registers the widget receiver with its widget in the Glance manager, so that a refresh started by
 * the app finds the placed widgets. A failure is logged; the widgets still draw.
 */
class WidgetUpdateJob(
    private val context: Context,
    private val receiver: VpnWidgetReceiver,
    completion: Any?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            GlanceAppWidgetManager(context).updateReceiver(receiver, receiver.updateState)
        } catch (e: Exception) {
            Log.e("GlanceAppWidget", "Error in Glance App Widget receiver update", e)
        }
    }
}
