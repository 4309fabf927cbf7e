/*
 * Saves one contact item for the loaded contact and reports the outcome through mutableState. When
 * extras.contactItem is set, its id and template key go into the request, so the existing item is
 * targeted; otherwise both are null.
 */
package com.telmelia.feature.contact.single.property.edit

import com.telmelia.common.logger.Logger
import com.telmelia.models.contact.ContactType
import contactitems.SaveContactItemFailure
import contactitems.SaveContactItemIgnored
import contactitems.SaveContactItemRequest
import contactitems.SaveContactItemSuccess
import contactstates.ActionFailure
import contactstates.ActionSuccess

internal suspend fun EditPropertyViewModel.createOrUpdateContactItem(
    s: String,
    f: ContactType,
    v: String,
) {
    val contactId = _contact.id
    val request = SaveContactItemRequest(
        contactId = contactId,
        contactItemId = extras.contactItem?.id,
        type = f,
        label = s,
        value = v,
        templateKey = extras.contactItem?.templateKey,
    )

    when (saveContactItemUseCase.execute(request, null)) {
        is SaveContactItemSuccess -> {
            Logger.info("Saving contact item information saved succeeded.")
            mutableState.value = ActionSuccess
        }
        is SaveContactItemIgnored,
        is SaveContactItemFailure,
        -> {
            // Reached for both an ignored and a failed save, so the UI gets ActionFailure in
            // either case.
            Logger.warn("Saving contact item information saved failed.")
            mutableState.value = ActionFailure
        }
    }
}
