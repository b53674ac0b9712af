// Stand-in for Glance's padding helpers (n3.d0_2.q, y) and updateAppWidgetState (z).
package n3

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.glance.appwidget.state.updateAppWidgetState

object d0_2 {
    /** padding(horizontal, vertical). */
    @JvmStatic
    fun q(modifier: k1.n_2, horizontal: Float, vertical: Float): k1.n_2 =
        modifier.d(s1.q_2(y(horizontal), y(vertical), y(horizontal), y(vertical)))

    @JvmStatic
    fun y(dp: Float) = s1.p_2(dp)

    suspend fun z(context: Context, glanceId: m1.c_2, update: suspend (MutablePreferences) -> Unit) =
        updateAppWidgetState(context, glanceId, update)
}
