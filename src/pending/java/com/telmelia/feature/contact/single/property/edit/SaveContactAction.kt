/*
 * Saves one contact through the contact store and reports progress through the view model's UI
 * event channel. It shows a loading indicator before the store call and switches it off after
 * either outcome. On failure it also gives the listener the contact's id.
 */
package com.telmelia.feature.contact.single.property.edit

import com.telmelia.domain.api.usecase.invokeWithDefaults
import unnamed.AppLogger
import unnamed.Contact
import unnamed.Failure
import unnamed.HideLoading
import unnamed.ShowLoading
import unnamed.Success
import unnamed.ValueBox

private class SaveContactAction(
    private val viewModel: EditContactPropertyViewModel,
    private val contact: Contact,
) {
    suspend operator fun invoke() {
        viewModel.uiEvents.send(ShowLoading(true))
        val result = viewModel.contactStore.invokeWithDefaults(params = ValueBox(contact))

        when (result) {
            is Success -> {
                AppLogger.logInfo("SaveContact success")
                viewModel.uiEvents.send(ShowLoading(false))
                viewModel.uiEvents.send(HideLoading)
            }
            is Failure -> {
                AppLogger.logWarning("SaveContact failure")
                // The listener is told before the indicator is switched off, so it runs while
                // loading still shows.
                viewModel.listener.onFailure(contactId = contact.id)
                viewModel.uiEvents.send(ShowLoading(false))
                viewModel.uiEvents.send(HideLoading)
            }
        }
    }
}
