/*
 * Runs the people part of a conversation search. It takes the contacts and members that the
 * workspace use case matches to the query, and turns each one into a row whose title highlights
 * the query in the display name. It then publishes the rows to participantResults. loadingState is
 * raised first and lowered in the finally block, so it resets even when the lookup throws or is
 * cancelled.
 */
package com.telmelia.feature.conversation.search

import com.telmelia.domain.api.workspace.usecase.SearchContactsAndMembersUseCase.SearchType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AvatarSource
import unnamed.ContactSearchParams
import unnamed.ContactsAndMembersSearchResultItemViewModel
import unnamed.SpanHighlighter.highlightText
import unnamed.displayNameOf

/** A typed query: the contacts and members that match it become the people rows. */
internal suspend fun ConversationSearchViewModel.searchContactsAndMembers(searchQuery: String) =
    ContactsAndMembersSearchAction(this, searchQuery)()

private class ContactsAndMembersSearchAction(
    private val viewModel: ConversationSearchViewModel,
    private val searchQuery: String,
) {

    suspend operator fun invoke() {
        viewModel.loadingState.value = true
        try {

        // Only the first list the flow emits is used, so later updates are not followed; a flow
        // that ends without emitting gives null.
        @Suppress("UNCHECKED_CAST")
        val matchingContacts =
            (viewModel.getWorkspaceUseCase.observeWithContext(
                ContactSearchParams(
                    phrase = searchQuery,
                    searchType = if (viewModel.directMode.isDirect) {
                        // In direct mode only members are matched, by name; otherwise contacts and
                        // members are matched by name or number.
                        SearchType.MEMBERS_BY_NAME
                    } else {
                        SearchType.CONTACTS_AND_MEMBERS_BY_NAME_OR_NUMBER
                    },
                ),
                null,
            ) as Flow<List<AvatarSource>>).firstOrNull()?.map { contact ->
                // The use case gives contacts and members (as participants) already.
                val contactValue = contact

                ContactsAndMembersSearchResultItemViewModel(
                    participant = contactValue,
                    title = highlightText(
                        resourceHelper = viewModel.resourceProvider,
                        string = displayNameOf(contactValue).orEmpty(),
                        text = searchQuery,
                    ),
                )
            }

        // A null result publishes an empty list instead of keeping the old rows.
        viewModel.participantResults.value = matchingContacts ?: emptyList()
        } finally {
            viewModel.loadingState.value = false
        }
    }
}
