package com.telmelia.feature.conversation.search

import unnamed.ConversationSearchResultItemViewModel

internal class ConversationsStateCombiner(
    private val primaryList: List<ConversationSearchResultItemViewModel>,
    private val secondaryList: List<ConversationSearchResultItemViewModel>,
) {

    operator fun invoke(): List<ConversationSearchResultItemViewModel> {
        // Primary results always come first. Duplicates across the two lists are kept as they are.
        return primaryList + secondaryList
    }
}
