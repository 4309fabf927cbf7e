package com.telmelia.feature.conversation.search

import unnamed.ConversationSearchResultItemViewModel

internal class ConversationsCollector(private val viewModel: ConversationSearchViewModel) {

    suspend fun onPageLoaded(items: List<ConversationSearchResultItemViewModel>) {
        viewModel.conversationResults.value = items
        // An empty page starts a deep search, and any non-empty page ends it.
        viewModel.deepSearchInProgress.value = items.isEmpty()
    }
}
