/*
 * Asks the UI to show options for a reaction by sending a ShowOptionsEvent with the id's raw value
 * through eventChannel.
 */
package com.telmelia.feature.conversation.single

import activities.ReactionId
import conversationui.ShowOptionsEvent

private class ShowOptionsHandler(
    private val viewModel: ConversationItemsViewModel
) : (ReactionId) -> Unit {
    override fun invoke(reactionId: ReactionId) {
        viewModel.eventChannel.trySend(
            ShowOptionsEvent(id = reactionId.value)
        )
    }
}
