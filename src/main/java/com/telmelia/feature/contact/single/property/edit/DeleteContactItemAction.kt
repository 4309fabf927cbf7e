/*
 * Deletes the item being edited: looks up the matching entry among the loaded contact's items,
 * then runs the view model's delete in its viewModelScope.
 */
package com.telmelia.feature.contact.single.property.edit

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class DeleteContactItemAction(
    private val viewModel: EditContactItemViewModel
) {
    operator fun invoke() {
        val contactItem = viewModel.contactData.contact
            .contactItems.firstOrNull { it.contactId == viewModel.contactItem.id } ?: return
        viewModel.viewModelScope.launch {
            viewModel.deleteContactItem(contactItem)
        }
    }
}
