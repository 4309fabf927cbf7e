package com.telmelia.feature.conversation.search

import com.telmelia.domain.api.workspace.usecase.SearchContactsAndMembersUseCase.SearchType
import kotlinx.coroutines.flow.firstOrNull
import unnamed.ContactSearchParams
import unnamed.ContactValue
import unnamed.ContactsAndMembersSearchResultItemViewModel
import unnamed.MemberWithPresence
import unnamed.highlightText
import unnamed.provider
import unnamed.toModel

private class ContactsAndMembersSearchAction(
    private val viewModel: ConversationSearchViewModel,
    private val searchQuery: String,
) {

    suspend operator fun invoke() {
        // The flag stays true until both lists are set.
        viewModel.loadingState.value = true

        // Only the first emission is read. No emission gives null, which becomes an empty list
        // below.
        val matchingContacts =
            viewModel.getParticipantsUseCase(
                params = ContactSearchParams(
                    searchQuery = searchQuery,
                    type = if (viewModel.directMode.game) {
                        // Direct mode matches members by name only. Otherwise contacts and members
                        // match by name or by number.
                        SearchType.MEMBERS_BY_NAME
                    } else {
                        SearchType.CONTACTS_AND_MEMBERS_BY_NAME_OR_NUMBER
                    },
                ),
                noFlow = null,
            ).firstOrNull()?.map { contact ->
                val contactValue = when (contact) {
                    is ContactValue -> contact.value
                    is MemberWithPresence -> contact.value.toModel()
                }

                // The part of the display name that matches the query is highlighted.
                ContactsAndMembersSearchResultItemViewModel(
                    contact = contactValue,
                    formattedName = highlightText(
                        resProvider = viewModel.mapper.resourceProvider,
                        query = provider.displayName(contactValue),
                        searchQuery = searchQuery,
                    ),
                )
            }

        viewModel.participantResults.value = matchingContacts ?: emptyList()
        viewModel.loadingState.value = false
    }
}
