package com.telmelia.domain.implementation.workspace.usecase

import unnamed.ContactDataSource
import unnamed.ContactModelHolder
import unnamed.PhoneNumberValue
import unnamed.ServiceContext
import unnamed.Success

/**
 * The contact the server created when a suggestion for [phoneNumber] was accepted: asked for by
 * the number (the contacts search, which also stores what it finds); null when none has it or the
 * request fails. The first contact found is taken, as the first
 * contact among the number's participants is.
 */
internal suspend fun fetchNewContactCreated(
    contactRepository: ContactDataSource,
    serviceContext: ServiceContext,
    phoneNumber: PhoneNumberValue,
): ContactModelHolder? {
    val result = contactRepository.fetchContactsByQuery(serviceContext, phoneNumber.value)
    val contacts = (result as? Success)?.value ?: return null
    return contacts.firstOrNull()?.let(::ContactModelHolder)
}
