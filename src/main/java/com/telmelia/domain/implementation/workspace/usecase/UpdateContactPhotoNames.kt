package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.models.contact.Contact
import kotlinx.coroutines.flow.Flow
import unnamed.ContactDataSource
import unnamed.ServiceContext

/** The stored contact [contactId] (null while it is not stored). */
internal fun ContactDataSource.observeContactItems(serviceContext: ServiceContext, contactId: String): Flow<Contact?> =
    observeContactItems(serviceContext, contactId)

/** The contact with the photo at [photoUrl]. */
internal fun Contact.copy(photoUrl: String?): Contact = copy(pictureUrl = photoUrl)
