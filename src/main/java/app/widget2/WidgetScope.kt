/*
 * A single process-wide scope shared by every refresh. @JvmField makes Java code see it as a
 * static field named scope, with no getter.
 */
package app.widget2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Scope of the widget refreshes that the app starts. It outlives any screen, runs on the default
 * dispatcher, and one failed refresh does not cancel the others.
 */
object WidgetScope {
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
