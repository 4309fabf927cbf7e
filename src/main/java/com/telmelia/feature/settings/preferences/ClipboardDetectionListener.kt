/*
 * Forwards each Boolean callback value to the view model's clipboard-detection setting handler.
 */
package com.telmelia.feature.settings.preferences

class ClipboardDetectionListener(
    val viewModel: PreferencesSettingsViewModel,
) : (Boolean) -> Unit {
    override fun invoke(newValue: Boolean) {
        viewModel.onDetectNumberFromClipboardChanged(newValue)
    }
}
