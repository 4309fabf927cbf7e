/*
 * Loads the contact being edited once, in the view model scope, then stores it on the view model
 * and clears the loading flag. It takes the first contact from the contact source, then falls back
 * to the contact decoded from the property's JSON, and then to a new contact.
 */
package com.telmelia.feature.contact.single.property.edit

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.Contact
import unnamed.ContactParams
import unnamed.asFlow
import unnamed.decodeFromJson

internal class EditContactLoadLauncher(
    private val viewModel: EditContactPropertyViewModel,
) {
    operator fun invoke() {
        viewModel.viewModelScope.launch {
            val property = viewModel.contactProperty
            var contact = viewModel.contactFlowSource
                .observe(ContactParams(contactId = property.contactId), null)
                .firstOrNull()

            if (contact == null) {
                // Fall back to the contact stored on the property, then to a new one.
                contact = property.contactJson.decodeFromJson()

                if (contact == null) {
                    // Suspends until the account use case yields a non-null account, so in this
                    // case loading never ends without an account.
                    val accountId = viewModel.accountUseCase.asFlow().filterNotNull().first().id
                    contact = Contact.create(property.contactId, accountId)
                }
            }

            // The contact is set before loading turns false, so observers that see loading end can
            // read it.
            viewModel.contact = contact
            viewModel.isLoading.update { false }
        }
    }
}
