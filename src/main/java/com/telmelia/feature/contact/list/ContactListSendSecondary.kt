/*
 * Queues OpenSearchAction without suspending, which makes the fragment show the contact search
 * sheet.
 */
package com.telmelia.feature.contact.list

import contactlist.OpenSearchAction

class ContactListSendSecondary(private val receiver: ContactListViewModel) : () -> Unit {
    override fun invoke() {
        val p1 = OpenSearchAction
        receiver.actionChannel.trySend(p1)
    }
}
