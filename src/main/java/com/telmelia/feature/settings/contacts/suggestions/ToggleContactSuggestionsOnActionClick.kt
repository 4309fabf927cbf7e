/*
 * Sends the inverted suggestions setting, wrapped in a ValueBox, through the workspace use case
 * and reports the outcome on the event channel. A success dismisses the dialog, and a failure
 * shows a generic error message.
 */
package com.telmelia.feature.settings.contacts.suggestions

import com.telmelia.R
import com.telmelia.domain.api.usecase.invokeWithDefaults
import unnamed.DismissAction
import unnamed.Failure
import unnamed.ShowMessage
import unnamed.SuccessResult
import unnamed.SuggestionsEnabled
import unnamed.ToggleContactSuggestionsConfirmationViewModel
import unnamed.ValueBox

internal suspend fun ToggleContactSuggestionsConfirmationViewModel.toggleContactSuggestions() {
    // Requests the opposite of the currently stored setting.
    val result = workspaceUseCase.invokeWithDefaults(
        ValueBox<SuggestionsEnabled?>(
            SuggestionsEnabled(
                enabled = loading.not(),
            ),
        ),
    )
    // Only SuccessResult and Failure are matched, so any other result sends no event.
    when (result) {
        is SuccessResult -> eventChannel.send(DismissAction)
        is Failure -> eventChannel.send(
            ShowMessage(
                message = coordinator.getString2(R.string.error_something_went_wrong),
            ),
        )
    }
}
