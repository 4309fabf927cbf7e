/*
 * Returns the first contact from the first list that the repository's flow emits, or null when
 * that list is null or empty.
 */
package com.telmelia.domain.implementation.usecase

import com.telmelia.common.logger.Logger
import contact.Contact
import kotlinx.coroutines.flow.first
import phone.PhoneNumber
import repository.ContactRepositoryHolder
import request.RequestContext

internal suspend fun findContactDeferred(
    repository: ContactRepositoryHolder,
    request: RequestContext,
    criteria: PhoneNumber,
): Contact? {
    // A flow that completes without emitting makes first() throw.
    val contacts =
        repository.findContacts(request.account, criteria)
            .first()
    contacts?.let {
        Logger.d("Matched contacts $contacts")
    }
    return contacts?.firstOrNull()
}
