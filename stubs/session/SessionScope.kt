// Stand-in for a session's scope (session.SessionScope): the values a session block runs with.
package session

import input.SessionHost
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

class SessionScope(
    val scope: CoroutineScope,
    val host: SessionHost,
    val parentScope: CoroutineScope,
    val block: suspend (Any?) -> Any?,
    val current: AtomicReference<Any?>,
) : CoroutineScope by scope
