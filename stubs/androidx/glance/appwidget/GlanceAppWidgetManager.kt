// Stand-in for Glance's GlanceAppWidgetManager: remembers which receiver serves which widget class, and lists
// the placed widgets of a widget class through AppWidgetManager.
package androidx.glance.appwidget

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context

class GlanceAppWidgetManager(private val context: Context) {
    private val receivers get() = context.getSharedPreferences("glance_receivers", Context.MODE_PRIVATE)

    suspend fun getGlanceIds(widgetClass: Class<out m1.g0_2>): List<m1.c_2> {
        val receiver = receivers.getString(widgetClass.name, null) ?: return emptyList()
        val ids = AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, receiver))
        return ids.map { m1.c_2(it) }
    }

    suspend fun updateReceiver(receiver: BroadcastReceiver, widget: m1.g0_2) {
        receivers.edit().putString(widget.javaClass.name, receiver.javaClass.name).apply()
    }
}
