/*
 * Awaits showEditContactName for one contact and passes exactly one result on: ApplyNameEdit with
 * both names, or ContactNameCancelled when null.
 */
package com.telmelia.featurev2.contactdetails

import com.telmelia.featurev2.contactdetails.editproperty.EditContactNameScreen
import unnamed.ApplyNameEdit
import unnamed.ChatListViewModel
import unnamed.ContactNameCancelled

private suspend fun editContactNameOverlayResult(
    state: ChatListViewModel,
    screen: EditContactNameScreen,
    contactId: Long,
    onResult: (ComposeScreenResult) -> Unit
) {
    // Suspends here, so onResult fires only after the shown screen returns.
    val result = showEditContactName(state, screen, contactId)

    if (result != null) {
        onResult(ApplyNameEdit(result.firstName, result.lastName))
    } else {
        onResult(ContactNameCancelled)
    }
}
