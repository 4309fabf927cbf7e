/*
 * Applies freshly loaded BusinessHours to the view model's UI state. It stores them, formats a
 * display name from their name and phone number, picks an on or off call summary label and ends
 * loading.
 */
package com.telmelia.feature.settings.phone

import com.telmelia.R
import kotlinx.coroutines.flow.update
import model.BusinessHours

class PhoneSettingsBindAction(
    val viewModel: PhoneSettingsViewModel
) : suspend (BusinessHours) -> Unit {
    override operator suspend fun invoke(settings: BusinessHours) {
        // update reruns this lambda if another writer changes the state meanwhile, and a null name
        // or number formats as empty text.
        viewModel._uiState.update {
            it.copy(
                settings = settings,
                displayName = viewModel.resourceProvider.getString(
                    R.string.phone_number_display_name,
                    settings.name ?: "",
                    settings.phoneNumber ?: "",
                ),
                isLoading = false,
                callSummaryLabel = viewModel.resourceProvider.getString(
                    if (settings.callSummary.enabled) {
                        R.string.on
                    } else {
                        R.string.off
                    }
                )
            )
        }
    }
}
