// Stand-in for Room's invalidation observer (room.ChannelInvalidationObserver): the tables it watches and the channel it signals.
package room

import kotlinx.coroutines.channels.Channel

class ChannelInvalidationObserver(val tableNames: Array<String>, val channel: Channel<Unit>, val kind: Int)
