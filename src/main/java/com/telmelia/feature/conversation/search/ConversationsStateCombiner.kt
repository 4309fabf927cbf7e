/*
 * Joins two result lists into one, primary items first, keeping their order and any duplicates.
 */
package com.telmelia.feature.conversation.search

internal class ConversationsStateCombiner(
    private val primaryList: List<ConversationSearchResultItem>,
    private val secondaryList: List<ConversationSearchResultItem>,
) {

    operator fun invoke(): List<ConversationSearchResultItem> {
        return primaryList + secondaryList
    }
}
