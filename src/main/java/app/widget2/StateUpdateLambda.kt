/*
 * Each run writes the current wall-clock milliseconds under LAST_REFRESH_KEY, overwriting the last
 * stamp. The stored state therefore differs from the previous redraw's whenever at least one
 * millisecond has passed; two refreshes within the same millisecond write the same value.
 */
package app.widget2

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Widget state edit run before a redraw: stamps the time of the refresh, so the redraw that follows
 * is never skipped as unchanged. The arguments are the arity, completion and kind of the call site.
 */
class StateUpdateLambda(arity: Int, completion: Any?, kind: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(state: MutablePreferences) {
        state[LAST_REFRESH_KEY] = System.currentTimeMillis()
    }

    companion object {
        val LAST_REFRESH_KEY = d1.d_2<Long>("lastRefresh")
    }
}
