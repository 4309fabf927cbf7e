package com.telmelia.feature.conversation.single.interaction

import com.telmelia.R
import unnamed.CommentId
import unnamed.ReactionId
import events.ErrorMessageEvent
import kotlinx.coroutines.flow.first

internal suspend fun emojiClick(viewModel: ActivityInteractionViewModel, clickedEmoji: String) {
    viewModel.state.value.let { uiState ->
        // First we try uiState.conversationActivityId,
        // second we fallback to usual activityId
        val activityId = uiState.conversationActivityId ?: uiState.activityId
        // A missing id sends an error and returns before the close event, so the sheet stays open.
        if (activityId == null) {
            viewModel.eventChannel.send(ErrorMessageEvent(viewModel.context.getString(R.string.error_missing_activity_id)))
            return
        }
        val userId = uiState.userId
        if (userId == null) {
            viewModel.eventChannel.send(ErrorMessageEvent(viewModel.context.getString(R.string.error_missing_user_id)))
            return
        }

        // The activity lookup is used when contactId is null or the first lookup gives no
        // reactions; each lookup takes only the first emitted value.
        val reactions = uiState.contactId
            ?.let { commentId ->
                viewModel.reactionsUseCase.observe(CommentId(commentId), null).first()?.reactions
            }
            ?: viewModel.activityUseCase.observe(ReactionId(activityId), null).first()?.reactions

        if (reactions != null) {
            viewModel.syncRemoteManager.let { sync ->
                val userReaction = reactions.find { it.userId == userId && it.emoji == clickedEmoji }

                // Clicking an emoji the user already used removes that reaction; otherwise it is
                // added, so clicks toggle.
                if (userReaction != null) {
                    sync.deleteReaction(userReaction)
                } else {
                    val contactId = viewModel.state.value.contactId
                    sync.addReaction(activityId, contactId, userId, clickedEmoji)
                }
            }
        }
    }
    // Also reached when no reactions were found: nothing changes, but the sheet still closes.
    viewModel.emitCloseEvent()
}
