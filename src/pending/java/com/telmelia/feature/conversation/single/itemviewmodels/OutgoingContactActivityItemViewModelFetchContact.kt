/*
 * Writes a received contact into the view model's state and leaves the other fields as they are.
 * The item-provider collector passes it to fetchContact as the callback.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import com.telmelia.models.contact.Contact
import kotlinx.coroutines.flow.update

internal class OutgoingContactActivityItemViewModelFetchContact(
        private val viewModel: OutgoingContactActivityItemViewModel
) : Function1<Contact, Unit> {
    override fun invoke(contact: Contact) {
        viewModel._state.update { it.copy(contact = contact) }
    }
}
