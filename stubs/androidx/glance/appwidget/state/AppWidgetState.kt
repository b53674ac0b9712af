// Stand-in for Glance's updateAppWidgetState: edits the widget's own state, kept by the state definition.
package androidx.glance.appwidget.state

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences

suspend fun updateAppWidgetState(context: Context, glanceId: m1.c_2, updateState: suspend (MutablePreferences) -> Unit) {
    val edited = MutablePreferences(v1.h_2.a.state(glanceId).map)
    updateState(edited)
    v1.h_2.a.states[glanceId.a] = edited
}
