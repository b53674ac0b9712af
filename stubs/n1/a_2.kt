// Stand-in for Glance's ActionCallback (n1.a_2): what a tap on a run-callback action runs.
package n1

import android.content.Context

interface a_2 {
    suspend fun d(context: Context, glanceId: m1.c_2)
}
