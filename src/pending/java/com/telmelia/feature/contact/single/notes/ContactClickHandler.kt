/*
 * Routes a contact click on the notes screen into a coroutine on the view model's scope, which
 * runs the shared click handling.
 */
package com.telmelia.feature.contact.single.notes

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.ContactItem

class ContactClickHandler(private val viewModel: ContactNotesViewModel) : (ContactItem) -> Unit {
    override fun invoke(contact: ContactItem) {
        viewModel.viewModelScope.launch {
            handleContactClickedBody(contact, viewModel)
        }
    }
}
