/*
 * Saves a whole contact, first setting mutableState to ActionLoading so the UI can show progress,
 * then replacing it with ActionSuccess or ActionFailure once the use case returns.
 */
package com.telmelia.feature.contact.single.property.edit

import com.telmelia.common.logger.Logger
import contacts.Contact
import contactstates.ActionFailure
import contactstates.ActionLoading
import contactstates.ActionSuccess
import savecontact.SaveContactFailure
import savecontact.SaveContactSuccess

internal suspend fun EditPropertyViewModel.saveContact(contact: Contact) {
    mutableState.value = ActionLoading

    when (saveContactUseCase.execute(contact, null)) {
        is SaveContactSuccess -> {
            Logger.info("SaveContact success")
            mutableState.value = ActionSuccess
        }
        is SaveContactFailure -> {
            Logger.info("SaveContact failure")
            mutableState.value = ActionFailure
        }
    }
}
