/*
 * Ignores the contact id and does nothing with the view model.
 */
package com.telmelia.feature.contact.list

class ContactListNoOpContact(private val receiver: ContactListViewModel) : (String) -> Unit {
    override fun invoke(contactId: String) {
        // No Op
    }
}
