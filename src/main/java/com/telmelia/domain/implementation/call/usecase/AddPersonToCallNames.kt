package com.telmelia.domain.implementation.call.usecase

import com.telmelia.models.contact.Contact
import unnamed.ContactPhoneNumber
import unnamed.OrganizationMember
import unnamed.User

/*
 * Names that AddPersonToCallSearchUseCase calls, over the build's classes.
 */

/** The user id of an organization member. */
internal val OrganizationMember.userId: String
    get() = id

/** The id of an inbox's user. */
internal val User.userId: String?
    get() = id

/** The contact's phone numbers. */
internal val Contact.phoneNumbers: List<ContactPhoneNumber>
    get() = contactPhoneNumbers
