// Stand-in for the Recomposer's scoped runner (lambdas.ScopedBlockLambda): runs the block in the scope with the clock.
package lambdas

import kotlinx.coroutines.CoroutineScope
import runtime.ParentFrameClock
import runtime.RecomposeBlock

class ScopedBlockLambda(val block: RecomposeBlock, val clock: ParentFrameClock, completion: Any?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = block.run(scope, clock)
}
