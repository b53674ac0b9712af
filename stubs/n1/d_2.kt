// Stand-in for Glance's RunCallbackAction (n1.d_2): a tap creates the callback class and runs it.
package n1

import android.content.Context
import kotlinx.coroutines.runBlocking

class d_2(val callbackClass: Class<out a_2>, val parameters: Any?) {
    /** What Glance's callback receiver does when the element is tapped. */
    fun run(context: Context, glanceId: m1.c_2) = runBlocking {
        // Parameters are dropped; Glance's onAction receives them.
        callbackClass.getDeclaredConstructor().newInstance().d(context, glanceId)
    }

    override fun toString() = "run " + callbackClass.simpleName
}
