package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class ChannelFlowHolder {
    /**
     * Conflated, so a slow collector sees only the newest value sent.
     */
    val channel = Channel<Any>(Channel.CONFLATED)
    val flow: Flow<Any> = channel.receiveAsFlow()

    /** Hands a call-quality feedback request on (RequestCallQualityFeedbackProcess adds them, MainViewModel reads [flow]). */
    fun add(request: Any) {
        channel.trySend(request)
    }
}
