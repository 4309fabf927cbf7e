/*
 * Toggles the signed-in user's reaction on a message. If the user already has a reaction, it
 * queues a remote delete. Otherwise it queues a remote add that copies the last reaction in the
 * list.
 */
package com.telmelia.feature.conversation.single

import com.telmelia.R
import unnamed.ReactionEntity
import com.telmelia.models.communication.Reaction
import unnamed.ShowErrorEvent

internal suspend fun ConversationItemsViewModel.onReactionClick(
    reactions: List<ReactionEntity>,
) {
    // Without a signed-in account id, nothing is queued and a missing-user error is shown instead.
    val accountId = account.value?.id
    if (accountId != null) {
        // Matches on userId, and find returns only the first match, so one click removes at most
        // one reaction.
        val existingReaction = reactions.find { it.userId == accountId }
        if (existingReaction != null) {
            syncRemoteManager.enqueuePushDeleteReactionWorker(existingReaction.run {
                Reaction(id, activityId, userId, commentId, body.orEmpty(), createdAt, updatedAt)
            })
        } else {
            // The new reaction reuses the activity id and body of the last entry in the list. An
            // empty list queues nothing.
            reactions.lastOrNull()?.let {
                syncRemoteManager.enqueuePushAddReactionWorker(
                    activityId = it.activityId,
                    null,
                    userId = accountId,
                    body = it.body.orEmpty(),
                )
            }
        }
    } else eventChannel.send(ShowErrorEvent(resourceProvider.getString2(R.string.error_missing_user_id)))
}
