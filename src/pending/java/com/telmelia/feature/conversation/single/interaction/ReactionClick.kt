/*
 * Toggles the current user's reaction. An existing reaction of theirs is deleted through the sync
 * manager; otherwise one is added from the list's first entry. The sheet closes only when a
 * request was made.
 */
package com.telmelia.feature.conversation.single.interaction

import com.bumptech.glide.c_2
import com.telmelia.R
import entities.ReactionEntity
import events.ErrorMessageEvent

internal suspend fun reactionClick(viewModel: ActivityInteractionViewModel, reactions: List<ReactionEntity>) {
    val userId = viewModel.state.value.userId

    if (userId == null) {
        viewModel.eventChannel.send(ErrorMessageEvent(viewModel.context.getString(R.string.error_missing_user_id)))
        return
    }

    viewModel.syncRemoteManager.let { sync ->
        val currentReaction = reactions.find { it.userId == userId }
        var closeInteraction = false

        // Matches the user's first reaction of any emoji.
        if (currentReaction != null) {
            sync.deleteReaction(currentReaction)
            closeInteraction = true
        } else {
            // With an empty list no request is sent, closeInteraction stays false and the sheet
            // stays open.
            reactions.firstOrNull()?.let { anyReaction ->
                sync.addReaction(
                    activityId = anyReaction.id,
                    contactId = anyReaction.name,
                    userId = userId,
                    emoji = c_2.Q(anyReaction)
                )
                closeInteraction = true
            }
        }

        if (closeInteraction) {
            viewModel.emitCloseEvent()
        }
    }
}
