@file:Suppress("EXPOSED_PARAMETER_TYPE")
package unnamed

import com.telmelia.feature.conversation.single.ConversationViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that filters out conversation events that are not related to the conversation being tracked.
 *
 * [variant] tells apart the two filter sites that create this collector; both filter the same way.
 */
class NewActivityFilterCollector(
    val downstream: FlowCollector<ConversationEvent>,
    val viewModel: ConversationViewModel,
    val variant: Int,
) : FlowCollector<ConversationEvent> {
    override suspend fun emit(value: ConversationEvent) {
        // Reads the current conversation id on each event, so a change takes effect at once.
        // Events for other conversations are dropped.
        if (value.conversationId == viewModel.viewStateFlow.value.conversationId) {
            downstream.emit(value)
        }
    }
}
