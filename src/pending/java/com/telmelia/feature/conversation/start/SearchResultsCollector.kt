/*
 * Stores the latest search results and clears the searching flag.
 */
package com.telmelia.feature.conversation.start

class SearchResultsCollector(
    private val model: NewConversationViewModel
) {

    suspend operator fun invoke(contacts: List<FoundParticipantItemViewModel>) {
        model.searchResults.value = contacts
        // The no-results flag is set only for an empty list with a non-empty query, so an empty
        // query never shows it.
        model.state.value = model.state.value.copy(
            showNoResults = contacts.isEmpty() && model.searchQuery.isNotEmpty(),
            isSearching = false
        )
    }
}
