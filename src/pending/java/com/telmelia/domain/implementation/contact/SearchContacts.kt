/*
 * Searches contacts for a text on the request's coroutine context and wraps the outcome as a
 * search result.
 */
package com.telmelia.domain.implementation.contact

import com.telmelia.data.implementation.repository.ContactRepository
import contactsearch.ContactsFound
import contactsearch.NoContacts
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import request.RequestContext

private suspend fun SearchContacts.searchContacts(
    requestContext: RequestContext,
    searchText: String
) = withContext(requestContext.context) {
    val repository = contactRepository as ContactRepository
    val contactList = repository.searchContacts(
        context = requestContext.context,
        searchText = searchText
    ).first()

    // Only the first emitted list is used. A null list becomes NoContacts, while an empty list
    // still counts as ContactsFound.
    if (contactList == null) NoContacts else ContactsFound(contactList)
}
