/*
 * Sends a ShowReplyEvent for a reaction id on eventChannel without suspending.
 */
package com.telmelia.feature.conversation.single

import activities.ReactionId
import conversationui.ShowReplyEvent

private class ShowReplyHandler(
    private val viewModel: ConversationItemsViewModel
) : (ReactionId) -> Unit {
    override fun invoke(reactionId: ReactionId) {
        // The message is always null, so the event carries only the id.
        viewModel.eventChannel.trySend(
            ShowReplyEvent(
                id = reactionId.value,
                message = null
            )
        )
    }
}
