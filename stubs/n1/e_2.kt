// Stand-in for Glance's StartActivityAction (n1.e_2): a tap starts the activity of the intent.
package n1

import android.content.Context
import android.content.Intent

class e_2(val intent: Intent, val parameters: Any?) {
    fun run(context: Context) = context.startActivity(intent)

    override fun toString() = "start " + (intent.component?.className ?: intent.`package`)
}
