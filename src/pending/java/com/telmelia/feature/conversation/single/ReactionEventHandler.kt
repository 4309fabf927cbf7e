/*
 * Unwraps a reaction id into a ReactionEvent and offers it to eventChannel with trySend, ignoring
 * whether delivery succeeded.
 */
package com.telmelia.feature.conversation.single

import activities.ReactionId
import conversationui.ReactionEvent

private class ReactionEventHandler(
    private val viewModel: ConversationItemsViewModel
) : (ReactionId) -> Unit {
    override fun invoke(reactionId: ReactionId) {
        viewModel.eventChannel.trySend(
            ReactionEvent(id = reactionId.value)
        )
    }
}
