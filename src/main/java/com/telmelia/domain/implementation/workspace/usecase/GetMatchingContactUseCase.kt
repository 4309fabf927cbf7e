/*
 * Builds a suspend lookup that resolves a phone number to a stored contact, then a contact
 * suggestion, then a remotely fetched participant, in that order of preference. The contact and
 * suggestion queries run at the same time inside one coroutine scope. An exception from either
 * query is not caught here: it is thrown out of coroutineScope and cancels the other query. Every
 * normal return is a SuccessResult, which holds null when nothing suitable is found.
 */
package com.telmelia.domain.implementation.workspace.usecase

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull
import unnamed.CommunicationRepository
import unnamed.ContactDataSource
import unnamed.ContactModelHolder
import unnamed.ContactSuggestionItem
import unnamed.Failure
import unnamed.PhoneNumberValue
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult

internal fun getMatchingContactUseCase(
    dataRepository: CommunicationRepository,
    contactSuggestionParams: UseCaseContext,
    contactRepository: ContactDataSource
): suspend (PhoneNumberValue) -> UseCaseResult<Any?> = { phoneNumber ->
    coroutineScope {
        val existingContactDeferred = async {
            contactRepository.findContactByContactItem(
                accountId = contactSuggestionParams.serviceContext,
                contactItems = "phone-number",
                phoneNumberE164 = phoneNumber.value
            ).firstOrNull()
        }
        val existingContactSuggestionDeferred = async {
            contactRepository.observeContactSuggestion(
                accountId = contactSuggestionParams.serviceContext,
                phoneNumber = phoneNumber
            ).firstOrNull()
        }
        val contact = existingContactDeferred.await()
        if (contact != null) {
            // coroutineScope waits for all of its children, so without this cancel a found contact
            // would still wait for the suggestion flow to emit or complete.
            existingContactSuggestionDeferred.cancel()
            return@coroutineScope ContactModelHolder(contact).let(::SuccessResult)
        }
        val contactSuggestion = existingContactSuggestionDeferred.await()
        if (contactSuggestion != null) {
            return@coroutineScope ContactSuggestionItem(contactSuggestion).let(::SuccessResult)
        }
        // Nothing matched locally, ask the repository without its cache
        val contacts = when (
            val result = dataRepository.fetchParticipantsByPhoneNumbers(
                context = contactSuggestionParams.serviceContext,
                phoneNumbers = listOf(phoneNumber.value),
                forceRemoteFetching = true
            )
        ) {
            is Failure -> null
            // The build's fetch gives Unit (the matched items are cached by the pending
            // FetchParticipantsByPhoneNumbers3), so this step matches nothing until it gives them.
            is SuccessResult -> result.value as? List<*>
        }
        // A Failure from the fetch and a value that is not a List both lead to null here, so fetch
        // errors are never returned as a Failure.
        val matchingContact = contacts?.firstOrNull()
        // Any first item that is not a ContactModelHolder or a ContactSuggestionItem becomes null.
        SuccessResult(matchingContact.takeIf { it is ContactModelHolder || it is ContactSuggestionItem })
    }
}
