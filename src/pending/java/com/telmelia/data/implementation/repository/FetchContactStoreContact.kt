/*
 * Stores a fetched contact locally by turning the response into a detail bundle for contactId and
 * passing it to insertContacts with the caller's context.
 */
package com.telmelia.data.implementation.repository

import unnamed.ContactResponse
import unnamed.ServiceContext2
import unnamed.toDetailBundle

private suspend fun ContactRepositoryImpl.fetchContactStoreContact(parentContext: ServiceContext2, contactId: Long, contactResponse: ContactResponse) {
    this@fetchContactStoreContact.localDataSource.insertContacts(parentContext, contactResponse.toDetailBundle(contactId))
}
