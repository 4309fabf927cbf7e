package com.telmelia.domain.implementation.workspace.usecase

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull
import unnamed.ContactDataSource
import unnamed.ContactItemKeys
import unnamed.ContactModelHolder
import unnamed.ContactSuggestionItem
import unnamed.ContactSuggestionParams
import unnamed.DataRepository
import unnamed.Failure
import unnamed.MatchingContact
import unnamed.PhoneNumber
import unnamed.SuccessResult
import unnamed.UseCaseResult

internal fun getMatchingContactUseCase(
    dataRepository: DataRepository,
    contactSuggestionParams: ContactSuggestionParams,
    contactRepository: ContactDataSource
): suspend (PhoneNumber) -> UseCaseResult<MatchingContact?> = { phoneNumber ->
    coroutineScope {
        // Both lookups start together so the suggestion query runs while the contact query is
        // pending.
        val existingContactDeferred = async {
            contactRepository.findContactByContactItem(
                accountId = contactSuggestionParams.accountId,
                keys = ContactItemKeys.PHONE_NUMBER,
                values = phoneNumber.value
            ).firstOrNull()
        }
        val existingContactSuggestionDeferred = async {
            contactRepository.observeContactSuggestion(
                accountId = contactSuggestionParams.accountId,
                participant = phoneNumber
            ).firstOrNull()
        }
        val contact = existingContactDeferred.await()
        if (contact != null) {
            // A direct contact wins; cancelling the unused suggestion lookup keeps coroutineScope
            // from waiting for it to finish.
            existingContactSuggestionDeferred.cancel()
            return@coroutineScope ContactModelHolder(contact).let(::SuccessResult)
        }
        val contactSuggestion = existingContactSuggestionDeferred.await()
        if (contactSuggestion != null) {
            return@coroutineScope ContactSuggestionItem(contactSuggestion).let(::SuccessResult)
        }
        // Nothing matched locally, ask the repository without its cache
        val contacts = when (
            val result = dataRepository.fetchContactsByPhoneNumbers(
                accountId = contactSuggestionParams.accountId,
                phoneNumbers = listOf(phoneNumber),
                useCache = false
            )
        ) {
            is Failure -> null
            is SuccessResult -> result.value
        }
        // A failed fetch is treated like no match, so this use case still returns success with
        // null.
        val matchingContact = contacts?.firstOrNull()
        // Only contact or suggestion results are returned; any other item type becomes null.
        SuccessResult(matchingContact.takeIf { it is ContactModelHolder || it is ContactSuggestionItem })
    }
}
