/*
 * Queues an OpenContactAction for the given id with isLightStatusBar false; trySend never suspends
 * the caller.
 */
package com.telmelia.feature.contact.list

import contactlist.OpenContactAction

class ContactListSelectContact(
    private val receiver: ContactListViewModel,
) : (String) -> Unit {
    override fun invoke(contactId: String) {
        receiver.actionChannel.trySend(
            OpenContactAction(contactId, false)
        )
    }
}
