/*
 * Puts the observed conversation into the UI state, then marks it read, timing that step through
 * PerformanceMonitor under the name markConversationAsRead.
 */
package com.telmelia.feature.conversation.single

import bo.RequestContext
import com.telmelia.common.performance.PerformanceMonitor
import kotlinx.coroutines.flow.update
import kt.ContactResult

internal suspend fun ConversationItemsViewModel.observeConversationAction(conversation: ContactResult) {
    uiState.update {
        it.copy(
            conversation = conversation
        )
    }
    // Runs after the state update, so the conversation is already in the state when marking
    // starts.
    PerformanceMonitor.measureAction(
        RequestContext("markConversationAsRead"),
        markConversationAsReadMeasuredAction(this, conversation)
    )
}
