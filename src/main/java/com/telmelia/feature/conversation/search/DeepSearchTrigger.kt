/*
 * Starts a deep conversation search after the local search finds nothing, setting
 * deepSearchInProgress and running deepConversationsSearch in the view model's scope.
 */
package com.telmelia.feature.conversation.search

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AppLogger
import androidx.lifecycle.viewModelScope

internal class DeepSearchTrigger(
    private val viewModel: ConversationSearchViewModel,
    private val query: String,
    private val filter: String,
) : () -> Unit {

    override fun invoke() {

        AppLogger.logInfo("No conversations found. Triggering deep search.")

        viewModel.deepSearchInProgress.update { true }

        // Cancelling the previous searchJob first means at most one search launched here runs at a
        // time.
        viewModel.searchJob?.cancel()
        viewModel.searchJob = viewModel.viewModelScope.launch {
            deepConversationsSearch(viewModel, query, filter)
        }
    }
}
