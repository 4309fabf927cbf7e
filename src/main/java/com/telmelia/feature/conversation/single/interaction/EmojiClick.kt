package com.telmelia.feature.conversation.single.interaction

import com.telmelia.R
import com.telmelia.models.communication.Reaction
import unnamed.ServiceContext
import unnamed.ShowErrorMessage
import kotlinx.coroutines.flow.first

internal suspend fun emojiClick(viewModel: ActivityInteractionViewModel, clickedEmoji: String) {
    viewModel.uiState.value.let { uiState ->
        // First we try uiState.conversationActivityId,
        // second we fallback to usual activityId
        val activityId = uiState.parentActivityId ?: uiState.activityId
        // A missing id sends an error and returns before the close event, so the sheet stays open.
        if (activityId == null) {
            viewModel.eventChannel.send(ShowErrorMessage(viewModel.resourceProvider.getString2(R.string.error_missing_activity_id)))
            return
        }
        val userId = viewModel.account.value?.id
        if (userId == null) {
            viewModel.eventChannel.send(ShowErrorMessage(viewModel.resourceProvider.getString2(R.string.error_missing_user_id)))
            return
        }

        // The activity's stored reactions, the first emitted value. (No store read for a
        // comment's reactions is in
        // the build, and a comment's sheet shows no quick emojis.)
        val reactions = viewModel.conversationRepository
            .observeActivityReactions(ServiceContext(ServiceContext.Operation.Flow, "ActivityInteractionViewModel"), activityId).first()

        run {
            viewModel.syncWorkScheduler.let { sync ->
                val userReaction = reactions.find { it.userId == userId && it.body == clickedEmoji }

                // Clicking an emoji the user already used removes that reaction; otherwise it is
                // added, so clicks toggle.
                if (userReaction != null) {
                    sync.enqueuePushDeleteReactionWorker(userReaction.run {
                        Reaction(id, this.activityId, this.userId, commentId, body.orEmpty(), createdAt, updatedAt)
                    })
                } else {
                    val contactId = viewModel.uiState.value.commentId
                    sync.enqueuePushAddReactionWorker(activityId, contactId, userId, clickedEmoji)
                }
            }
        }
    }
    // The sheet closes after either.
    viewModel.emitCloseEvent()
}
