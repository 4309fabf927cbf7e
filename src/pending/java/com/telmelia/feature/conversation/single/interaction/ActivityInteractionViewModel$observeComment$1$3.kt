/*
 * Rebuilds the comment action items from contacts, the result's uiActivity, comments and
 * reactions, and stores all three in one state update.
 */
package com.telmelia.feature.conversation.single.interaction

import kotlinx.coroutines.flow.update
import kt.RequestsListResult
import lt.Contact
import wq.ActivityItem

suspend fun ActivityInteractionViewModel.observeCommentUpdate(list: List<Contact>, requestsListResult: RequestsListResult, comments: List<ActivityItem>, reactions: List<ActivityItem>) {
        _state.update {
            // Writing the items together with their source lists keeps them from being seen out of
            // step.
            it.copy(
                items = buildCommentActionItems(list, requestsListResult.uiActivity, comments, reactions),
                comments = comments,
                reactions = reactions
            )
        }
    }
