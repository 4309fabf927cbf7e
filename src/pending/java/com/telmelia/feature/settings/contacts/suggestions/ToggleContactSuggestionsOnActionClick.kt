package com.telmelia.feature.settings.contacts.suggestions

import com.telmelia.R
import com.telmelia.domain.api.usecase.invokeWithDefaults
import unnamed.DismissEvent
import unnamed.Failure
import unnamed.SetSuggestionsEnabledParams
import unnamed.ShowMessage
import unnamed.Success
import unnamed.SuggestionsEnabled
import unnamed.ToggleContactSuggestionsConfirmationViewModel

/**
 * Sends exactly one event per call: a dismiss on success, otherwise a message.
 */
internal suspend fun ToggleContactSuggestionsConfirmationViewModel.toggleContactSuggestions() {
    // Requests the opposite of the currently stored setting.
    val result = invokeWithDefaults(
        workspaceUseCase,
        SetSuggestionsEnabledParams(
            SuggestionsEnabled(
                enabled = loading.not(),
            ),
        ),
    )
    // Any failure maps to the same generic error text, and the dialog is not dismissed.
    when (result) {
        is Success -> eventChannel.send(DismissEvent)
        is Failure -> eventChannel.send(
            ShowMessage(
                message = coordinator.getString(R.string.error_something_went_wrong),
            ),
        )
    }
}
