/*
 * Fetches a result for an activity's id, builds the activity's action items, publishes them to the
 * UI state, and then keeps them current from item flows. observeActivity suspends until
 * markConversationAsRead yields its first value, stores that value in contactResult, and passes
 * many no-op callbacks to the mapper. The returned Job runs in viewModelScope until it is
 * cancelled.
 */
package com.telmelia.feature.conversation.single.interaction

import androidx.lifecycle.viewModelScope
import com.telmelia.feature.conversation.single.itemviewmodels.ActivityItemViewModel
import com.telmelia.feature.conversation.single.itemviewmodels.CommentItemViewModel
import ct.ActivityQuery
import ct.PhoneNumber
import dt.BusinessHours
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kt.ActivityEntry

internal suspend fun ActivityInteractionViewModel.observeActivity(activity: ActivityEntry, businessHours: BusinessHours, phoneNumber: PhoneNumber): Job {
        // Only the first emission is used.
        val markAsRead = conversationRepository.markConversationAsRead(
            ActivityQuery(activity.activity.id),
            null
        ).first()
        // This is stored on the view model, and each rebuild below reads the property again, so a
        // later reassignment changes those rebuilds.
        this.contactResult = markAsRead
        val allContactItems = commentActionMapper.buildItems(
            listOf(activity),
            {},
            {},
            this::onReactionClick,
            this::onReactionLongClick,
            null,
            { _, _ -> },
            {},
            ignoreContact,
            ignoreReactionId,
            ignoreText,
            { _state.value.selection },
            { item -> moveSelection(item, 1) },
            { item -> moveSelection(item, -1) },
            businessHours,
            null,
            { item -> onItemClick(item) },
            { item -> onItemLongClick(item) },
            {},
            {},
            _state.value.currentSource,
            false,
            false,
            false,
            null,
            null
        )

        // Comment and activity rows are shown elsewhere, so they are left out here
        val allActivityItems = allContactItems.filter { item ->
            item !is CommentItemViewModel && item !is ActivityItemViewModel
        }

        // Items are published at once from the comments and reactions already in state, because
        // combine emits only after both flows have emitted.
        _state.update {
            it.copy(
                conversation = activity.conversation,
                items = buildActivityActionItems(activity.activity, allActivityItems, contactResult, businessHours, it.comments, it.reactions),
                activityActionItems = allActivityItems
            )
        }

        return combine(
            observeItemFlows(allActivityItems),
            observeTranscriptFlows(allActivityItems)
        ) { comments, reactions ->
            _state.update {
                // Each new pair of comments and reactions rebuilds the items and stores both lists
                // in the same update.
                it.copy(
                    items = buildActivityActionItems(activity.activity, allActivityItems, contactResult, businessHours, comments, reactions),
                    comments = comments,
                    reactions = reactions
                )
            }
        }.launchIn(viewModelScope)
    }
