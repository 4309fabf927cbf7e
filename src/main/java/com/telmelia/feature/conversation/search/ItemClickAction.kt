/*
 * Turns a tap on a conversation result into a DisplayConversationActivity event for that
 * conversation and for the activity the row points at.
 */
package com.telmelia.feature.conversation.search

import unnamed.AppLogger
import kotlinx.coroutines.flow.firstOrNull
import unnamed.DisplayConversationActivity

/** A tap on the conversation result at [itemPosition]. */
internal suspend fun onConversationItemClicked(viewModel: ConversationSearchViewModel, itemPosition: Int) =
    ItemClickAction(viewModel, itemPosition)()

private class ItemClickAction(
    private val viewModel: ConversationSearchViewModel,
    private val itemPosition: Int,
) {

    suspend operator fun invoke() {
        // The row is looked up in the first value of conversationsState. A position past the end,
        // or no value at all, logs an error and sends nothing.
        val conversation = viewModel
            .conversationsState.firstOrNull()
            ?.getOrNull(itemPosition)

        if (conversation == null) {
            AppLogger.logError("No conversation found at position: $itemPosition")
            return
        }

        val event = DisplayConversationActivity(
            conversationId = conversation.conversation.id,
            activityId = conversation.activityId,
        )
        viewModel.eventChannel.trySend(event)
    }
}
