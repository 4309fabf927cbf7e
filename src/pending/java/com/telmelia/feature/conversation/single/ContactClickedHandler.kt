/*
 * Forwards a contact tap to onContactClicked inside viewModelScope, so invoke returns without
 * waiting and the work is cancelled along with that scope.
 */
package com.telmelia.feature.conversation.single

import androidx.lifecycle.viewModelScope
import content.Contact
import kotlinx.coroutines.launch

private class ContactClickedHandler(
    private val viewModel: ConversationItemsViewModel
) : (Contact) -> Unit {
    override fun invoke(contact: Contact) {
        viewModel.viewModelScope.launch {
            onContactClicked(
                contact = contact,
                viewModel = viewModel
            )
        }
    }
}
