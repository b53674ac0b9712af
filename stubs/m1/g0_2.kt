// Stand-in for Glance's GlanceAppWidget (m1.g0_2): a plain renderer. update runs the content that provideGlance
// hands over once for each size of the size mode and records the element tree each size shows in [rendered].
// Drawings run one at a time and are stored in the order they were drawn, so the newest drawing is the one kept.
package m1

import android.content.Context
import java.util.concurrent.ConcurrentHashMap

abstract class g0_2 {
    /**
     * Null draws nothing here; Glance's default, SizeMode.Single, draws once.
     */
    open val sizeMode: o1_2? = null
    /**
     * Null gives null state; Glance defaults to preferences-backed state.
     */
    open val stateDefinition: v1.h_2? = null

    /** provideGlance: the widget passes its content to provideContent (io.sentry.config.a_2.B). */
    abstract suspend fun b()

    /** update: draws the widget placed under glanceId. */
    suspend fun c(context: Context, glanceId: c_2) {
        b()
        val content = provided.get() ?: return
        provided.remove()
        val trees = LinkedHashMap<e0.b_2, s.u_2.Node>()
        synchronized(g0_2::class.java) {
            k1.h_2.b.value = context
            k1.h_2.c.value = stateDefinition?.state(glanceId)
            s.u_2.names = context
            for (size in sizeMode?.sizes ?: emptySet()) {
                k1.h_2.a.value = size
                val composer = s.u_2()
                s.u_2.current = composer
                content()
                trees[size] = composer.root
            }
            // Only recorded; Glance's update also sends RemoteViews.
            rendered[glanceId.a] = trees
        }
    }

    suspend fun update(context: Context, glanceId: c_2) = c(context, glanceId)

    companion object {
        /** The content handed over by provideContent, taken by the update running on this thread. */
        @JvmField
        val provided = ThreadLocal<() -> Unit>()

        /** Last drawing of each widget id: the element tree for each size. */
        @JvmField
        val rendered = ConcurrentHashMap<Int, Map<e0.b_2, s.u_2.Node>>()
    }
}
