/*
 * Deletes one item from a contact and sets mutableState to ActionSuccess or DeleteFailure, so the
 * UI can tell a failed delete apart from other failed actions.
 */
package com.telmelia.feature.contact.single.property.edit

import com.telmelia.common.logger.Logger
import contactitems.DeleteContactItemFailure
import contactitems.DeleteContactItemRequest
import contactitems.DeleteContactItemSuccess
import contacts.ContactItem
import contacts.ContactSearchResult
import contactstates.ActionSuccess
import contactstates.DeleteFailure

internal suspend fun EditPropertyViewModel.delete(
    contact: ContactSearchResult,
    contactItem: ContactItem,
) {
    // The contact id comes from the search result passed in, not from the view model's loaded
    // contact.
    val request = DeleteContactItemRequest(
        contactItem = contactItem,
        contactId = contact.id,
    )

    when (deleteContactItemUseCase.execute(request, null)) {
        is DeleteContactItemSuccess -> {
            Logger.info("ContactItem deletion succeeded")
            mutableState.value = ActionSuccess
        }
        is DeleteContactItemFailure -> {
            Logger.warn("ContactItem deletion failed")
            mutableState.value = DeleteFailure
        }
    }
}
