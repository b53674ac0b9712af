// Stand-in for Glance's BroadcastReceiver.goAsync helper (async.ReceiverAsync): runs the block on the dispatcher
// and keeps the broadcast open until it and the work it launched end.
package async

import android.content.BroadcastReceiver
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object ReceiverAsync {
    @JvmStatic
    fun launchAsync(receiver: BroadcastReceiver, dispatcher: CoroutineDispatcher, block: suspend CoroutineScope.() -> Unit) {
        val pending = receiver.goAsync()
        // The broadcast stays open until the block and all the work it launched have ended.
        CoroutineScope(dispatcher).launch { block() }.invokeOnCompletion { pending?.finish() }
    }
}
