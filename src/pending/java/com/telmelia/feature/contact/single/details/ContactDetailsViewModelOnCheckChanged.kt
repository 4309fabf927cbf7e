/*
 * Saves a toggled checkbox as a contact item through phoneParser and logs the outcome. On failure,
 * it hands the same request fields to syncManager.revertContactItem.
 */
package com.telmelia.feature.contact.single.details

import com.telmelia.domain.api.usecase.invokeWithDefaults
import unnamed.AppLogger
import unnamed.Checkbox
import unnamed.Contact7
import unnamed.ContactItemRequest
import unnamed.Failure
import unnamed.NoneSelectionType
import unnamed.SuccessResult2

internal suspend fun ContactDetailsViewModel.onCheckChangedBody(contact: Contact7, checkbox: Checkbox) {
    // The checked state is sent as the text "true" or "false", with no custom values and the none
    // selection type.
    val request = ContactItemRequest(
        contactId = contact.contactId,
        checkboxId = checkbox.checkboxId,
        type = NoneSelectionType,
        name = checkbox.checkboxName,
        value = checkbox.isChecked.toString(),
        templateKey = checkbox.templateKey,
        customValues = emptyList(),
    )

    when (phoneParser.invokeWithDefaults(request)) {
        is SuccessResult2 -> AppLogger.logInfo("Saving contact item information saved succeeded.")

        is Failure -> {
            AppLogger.logWarning("Saving contact item information saved failed.")
            // Every argument is copied from the request, so the revert gets exactly what the
            // failed save sent.
            syncManager.revertContactItem(
                contactId = request.contactId,
                checkboxId = request.checkboxId,
                type = request.type,
                name = request.name,
                value = request.value,
                templateKey = request.templateKey,
                customValues = request.customValues,
            )
        }
    }
}
