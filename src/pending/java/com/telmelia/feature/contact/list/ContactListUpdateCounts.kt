/*
 * Passes both counts to the paging loader when one is set, then derives isScrolled from
 * contactsCount alone.
 */
package com.telmelia.feature.contact.list

import kotlinx.coroutines.flow.update
import pagination.ContactsCount

class ContactListUpdateCounts(private val receiver: ContactListViewModel) : (Int, Int) -> Unit {
    override fun invoke(
        contactsCount: Int,
        followupCount: Int,
    ) {
        receiver.pagingLoader.value?.updateCounts(
            ContactsCount(
                contactsCount,
                followupCount,
            ),
        )
        receiver.isScrolled.update {
            // Counts (0, 5) give false and (3, 0) give true; the follow-up count never matters.
            contactsCount > 0
        }
    }
}
