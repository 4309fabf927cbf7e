package com.telmelia.domain.implementation.usecase

import com.telmelia.domain.implementation.CrmService
import com.telmelia.models.contact.ContactId
import outcome.ContactMatchResult
import phone.PhoneNumber
import repository.ContactRepositoryHolder
import repository.CrmRepository
import request.RequestContext
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.coroutineScope

/**
 * Given a [PhoneNumber] and a [ContactId] find a possible owner of the [PhoneNumber],
 * looking at the local contacts and at the CRM contacts (fetched from the CRM if not stored yet).
 * A local contact is preferred over a CRM contact.
 * If no owner of phone number is found then return [ContactMatchResult.NotFound]
 */
suspend fun matchContact(
    contactRepository: ContactRepositoryHolder,
    requestContext: RequestContext,
    contact: ContactId,
    phoneNumber: PhoneNumber,
    crmRepository: CrmRepository,
    crmService: CrmService
) = coroutineScope {
    // Both lookups start at once, so the CRM branch always runs even when a local contact is found
    // and wins.
    val contactDeferred = async {
        contactRepository.findContacts(requestContext.userId, contact.value, phoneNumber.value).firstOrNull()
    }
    val crmContactDeferred = async {
        val crmContact =
            crmRepository.findCrmContacts(requestContext.userId, phoneNumber).first()?.firstOrNull()
        if (crmContact == null) {
            // Called only when nothing is stored for this number; its return value is ignored.
            crmService.fetchContact(listOf(phoneNumber), requestContext.userId)
        }
        // Read the store again to pick up whatever the fetch saved; still null if it found
        // nothing.
        crmRepository.findCrmContacts(requestContext.userId, phoneNumber).first()?.firstOrNull()
    }
    val localContact = contactDeferred.await()
    val crmContact = crmContactDeferred.await()
    (localContact ?: crmContact)?.let { ContactMatchResult.Found(it) }
        ?: ContactMatchResult.NotFound
}
