/*
 * Queues an OpenContactAction for the id userRepository reports as current, with isLightStatusBar
 * true, so the fragment opens that contact's details.
 */
package com.telmelia.feature.contact.list

import contactlist.OpenContactAction

class ContactListSendFromHandle(private val receiver: ContactListViewModel) : () -> Unit {
    override fun invoke() {
        receiver.actionChannel.trySend(
            OpenContactAction(
                contactId = receiver.userRepository.currentUserId(),
                isLightStatusBar = true,
            )
        )
    }
}
