/*
 * Copies the call summary toggle into the UI state flag and leaves every other field as it was.
 */
package com.telmelia.feature.settings.phone

import kotlinx.coroutines.flow.update

class PhoneSettingsCallSummaryAction(
    val viewModel: PhoneSettingsViewModel
) : suspend (Boolean) -> Unit {
    override operator suspend fun invoke(isEnabled: Boolean) {
        viewModel._uiState.update {
            it.copy(isCallSummaryEnabled = isEnabled)
        }
    }
}
