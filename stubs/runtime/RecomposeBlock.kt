// Stand-in for the Recomposer's runner body (runtime.RecomposeBlock): runs with the scope and the frame clock.
package runtime

import kotlinx.coroutines.CoroutineScope

fun interface RecomposeBlock {
    suspend fun run(scope: CoroutineScope, clock: ParentFrameClock)
}
