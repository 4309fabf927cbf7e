package com.telmelia.domain.implementation.workspace.usecase

import comparators.ContactComparator

/**
 * Duplicates are kept, and sortedWith is stable, so ties keep contacts before crmContacts.
 */
suspend fun mergeAndSortContacts(contacts: List<Any>, crmContacts: List<Any>): List<Any> {
    return (contacts + crmContacts).sortedWith(ContactComparator(26))
}
