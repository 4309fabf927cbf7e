package com.telmelia.domain.implementation.contact

import unnamed.ContactDataSource
import contactsearch.ContactsFound
import contactsearch.NoContacts
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import unnamed.RequestContext

private suspend fun SearchContacts.searchContacts(
    requestContext: RequestContext,
    searchText: String
) = withContext(requestContext.context) {
    // The cast throws ClassCastException if contactRepository is any other type.
    val repository = contactRepository as ContactDataSource
    val contactList = repository.searchContacts(
        context = requestContext.context,
        searchText = searchText
    ).first()

    // Null maps to NoContacts, but an empty list still gives ContactsFound.
    if (contactList == null) NoContacts else ContactsFound(contactList)
}
