/*
 * Forwards a flow value downstream only when its conversationId matches the one in the view
 * model's current NewConversationState. The state is read again at each emission.
 */
package unnamed

import com.telmelia.feature.conversation.start.NewConversationViewModel

import kotlinx.coroutines.flow.FlowCollector

class ActivityFilterCollector(
  val collector: FlowCollector<Any>,
  val viewModel: NewConversationViewModel,
  val switchId: Int,
) : FlowCollector<Any> {

  override suspend fun emit(value: Any) {
    when (switchId) {
      0 -> {
        // Each switchId runs this same check. Either cast throws ClassCastException for a value or
        // state of another type.
        if ((value as ConversationEvent).conversationId == (viewModel.viewState.value as NewConversationState).conversationId) {
          collector.emit(value)
        }
      }

      else -> {
        if ((value as ConversationEvent).conversationId == (viewModel.viewState.value as NewConversationState).conversationId) {
          collector.emit(value)
        }
      }
    }
  }
}
