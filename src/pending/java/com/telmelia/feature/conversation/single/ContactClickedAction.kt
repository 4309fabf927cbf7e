/*
 * When a contact is tapped, sends its id and phone number as a ContactClickedEvent. A contact
 * whose number ContactUtils cannot resolve is ignored.
 */
package com.telmelia.feature.conversation.single

import lt.Contact
import rd.ContactUtils
import tq.ContactClickedEvent

internal suspend fun ConversationItemsViewModel.onContactClicked(contact: Contact) {
    val phoneNumber = ContactUtils.getPhoneNumber(contact)
    if (phoneNumber != null) eventChannel.send(ContactClickedEvent(contact.id, phoneNumber))
}
