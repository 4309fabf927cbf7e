/*
 * Converts a reaction id into a ReactionClickedEvent carrying its raw value and offers it to
 * eventChannel without suspending.
 */
package com.telmelia.feature.conversation.single

import activities.ReactionId
import conversationui.ReactionClickedEvent

private class ReactionClickedHandler(
    private val viewModel: ConversationItemsViewModel
) : (ReactionId) -> Unit {
    override fun invoke(reactionId: ReactionId) {
        viewModel.eventChannel.trySend(
            ReactionClickedEvent(id = reactionId.value)
        )
    }
}
