package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.models.contact.Contact
import kotlinx.coroutines.flow.Flow
import unnamed.ContactDataSource
import unnamed.ServiceContext

/**
 * Emits the stored contacts that match the query by name, company or number (every contact for
 * an empty query), again on every change, under a child [ServiceContext] named after this use
 * case. Server matches come in through [FetchContactsByQueryUseCase].
 */
class ObserveContactsByQueryUseCase(
    private val repository: ContactDataSource,
) {
    operator fun invoke(query: String, serviceContext: ServiceContext? = null): Flow<List<Contact>> =
        repository.observeContactsByQuery(
            ServiceContext(
                operation = ServiceContext.Operation.Action,
                name = "ObserveContactsByQueryUseCase",
                parentContext = serviceContext,
            ),
            query,
        )
}

/** By first name, then last name, ignoring case; a missing name sorts as empty. */
private val contactNameOrder: Comparator<Any> =
    compareBy<Any, String>(String.CASE_INSENSITIVE_ORDER) { (it as? Contact)?.firstName.orEmpty() }
        .thenBy(String.CASE_INSENSITIVE_ORDER) { (it as? Contact)?.lastName.orEmpty() }

/**
 * Duplicates are kept, and sortedWith is stable, so ties keep contacts before crmContacts.
 */
suspend fun mergeAndSortContacts(contacts: List<Any>, crmContacts: List<Any>): List<Any> {
    return (contacts + crmContacts).sortedWith(contactNameOrder)
}
