/*
 * Fetches a conversation's activities through markConversationAsReadUseCase, then clears the
 * syncing and loading flags in the UI state.
 */
package com.telmelia.feature.conversation.single

import activities.ActivityQuery
import fetch.FetchError
import fetch.FetchLoading
import fetch.FetchSuccess

private suspend fun ConversationItemsViewModel.syncConversationBlock(
    conversationId: String
) {
    val query = ActivityQuery(conversationId)
    // No outcome of the fetch needs handling here.
    when (val result = markConversationAsReadUseCase.fetchActivities(query, null)) {
        is FetchSuccess -> {}
        is FetchError -> {}
        is FetchLoading -> {}
    }

    // Runs after the fetch returns, whatever its result, so both flags are reset on success, error
    // or loading; the loop retries until compareAndSet applies the copy.
    while (true) {
        val oldState = uiState.value
        val newState = oldState.copy(isSyncing = false, isLoading = false)
        if (uiState.compareAndSet(oldState, newState)) break
    }
}
