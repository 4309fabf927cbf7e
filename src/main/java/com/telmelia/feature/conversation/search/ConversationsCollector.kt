/*
 * Publishes each loaded page as the conversation results, and marks deep search as in progress
 * when the page is empty.
 */
package com.telmelia.feature.conversation.search

internal class ConversationsCollector(private val viewModel: ConversationSearchViewModel) {

    suspend fun onPageLoaded(items: List<ConversationSearchResultItem>) {
        viewModel.conversationResults.value = items
        viewModel.deepSearchInProgress.value = items.isEmpty()
    }
}
