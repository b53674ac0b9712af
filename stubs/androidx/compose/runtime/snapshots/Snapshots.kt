// Stand-in for Compose's global snapshot state: the apply-observer list, its lock and the global advance.
package androidx.compose.runtime.snapshots

val lock = Any()
val applyObservers = ArrayList<Any>()
val emptyLambda: (Any?) -> Unit = {}

/** Advances the global snapshot: here there is no snapshot state, so only the callback runs. */
fun advanceGlobalSnapshot(block: (Any?) -> Unit) = block(null)
