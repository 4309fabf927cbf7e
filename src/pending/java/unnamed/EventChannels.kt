package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow

internal class EventChannels {
  /**
   * No replay and 64 extra buffer slots: new subscribers see no past events, and emit suspends
   * only once 64 events are pending.
   */
  val mutableEvents = MutableSharedFlow<TtvViewEvent>(0, 64)

  val events = mutableEvents.asSharedFlow()

  val requestChannel = Channel<VideoViewRequest>(Channel.BUFFERED)

  /**
   * A request sent on the channel reaches only one collector.
   */
  val requests = requestChannel.receiveAsFlow()

  val responseChannel = Channel<VideoViewResponse>(Channel.BUFFERED)

  val responses = responseChannel.receiveAsFlow()
}
