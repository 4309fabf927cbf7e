/*
 * Queues OpenDrawerAction without suspending, and the fragment answers by opening the START
 * drawer.
 */
package com.telmelia.feature.contact.list

import contactlist.OpenDrawerAction

class ContactListSendPrimary(private val receiver: ContactListViewModel) : () -> Unit {
    override fun invoke() {
        val p1 = OpenDrawerAction
        receiver.actionChannel.trySend(p1)
    }
}
