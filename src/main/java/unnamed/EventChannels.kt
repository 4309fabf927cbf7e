package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * What became of things sent in conversations ([ConversationEvent]): [events] for posts that went
 * through, [responses] for failed ones (ObservePendingMessagesFailedUseCase reads it).
 */
class EventChannels {
  /**
   * No replay and 64 extra buffer slots: new subscribers see no past events, and emit suspends
   * only once 64 events are pending.
   */
  val mutableEvents = MutableSharedFlow<ConversationEvent>(0, 64)

  val events = mutableEvents.asSharedFlow()

  val requestChannel = Channel<ConversationEvent>(Channel.BUFFERED)

  /**
   * A request sent on the channel reaches only one collector.
   */
  val requests = requestChannel.receiveAsFlow()

  val responseChannel = Channel<ConversationEvent>(Channel.BUFFERED)

  @JvmField
  val responses = responseChannel.receiveAsFlow()
}
