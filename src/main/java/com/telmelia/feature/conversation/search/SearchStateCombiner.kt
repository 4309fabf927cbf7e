/*
 * Builds the screen state for the search from the query, the loading flags and both result lists,
 * and chooses the title by mode.
 */
package com.telmelia.feature.conversation.search

import com.telmelia.R
import unnamed.ContactsAndMembersSearchResultItemViewModel
import unnamed.ConversationSearchState

internal class SearchStateCombiner(
    private val viewModel: ConversationSearchViewModel,
    private val searchQuery: String,
    private val isLoading: Boolean,
    private val isSearching: Boolean,
    private val contacts: List<ContactsAndMembersSearchResultItemViewModel>,
    private val conversations: List<ConversationSearchResultItem>,
) {

    operator fun invoke(): ConversationSearchState {
        val titleRes = if (viewModel.directMode.isDirect) {
            R.string.search_direct_conversations
        } else {
            R.string.search_conversations
        }

        // No-results shows only when the query has two or more characters, nothing is loading or
        // searching, and both lists are empty. So "a" never shows it, while "ab" with empty lists
        // and both flags false does.
        val showNoResults = searchQuery.length > 1 &&
                !isLoading && !isSearching &&
                contacts.isEmpty() &&
                conversations.isEmpty()

        return ConversationSearchState(
            titleRes = titleRes,
            contacts = contacts,
            conversations = conversations,
            showNoResults = showNoResults,
        )
    }
}
