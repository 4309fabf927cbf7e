package com.telmelia.feature.conversation.single

import com.telmelia.R
import unnamed.ReactionEntity
import tq.ShowErrorEvent

internal suspend fun ConversationItemsViewModel.onReactionClick(
    reactions: List<ReactionEntity>,
) {
    val accountId = uiState.value.account?.id
    if (accountId != null) {
        val existingReaction = reactions.find { it.userId == accountId }
        // If this user already reacted, the click removes that reaction instead of adding one.
        if (existingReaction != null) {
            syncRemoteManager.removeReaction(existingReaction)
        } else {
            // The new reaction copies the activity and reaction of the last entry. An empty list
            // adds nothing.
            reactions.lastOrNull()?.let {
                syncRemoteManager.addReaction(
                    activityId = it.activityId,
                    null,
                    userId = accountId,
                    reaction = it.toReactionString(),
                )
            }
        }
    } else eventChannel.send(ShowErrorEvent(resourceProvider.getString(R.string.error_missing_user_id)))
}
