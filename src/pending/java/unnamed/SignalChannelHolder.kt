/*
 * close makes one non-suspending send attempt on a rendezvous channel.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

public class SignalChannelHolder() : ClosableSignal {
    private val signals = Channel<Unit>(0)

    override fun close() {
        signals.trySend(Unit)
    }

}
