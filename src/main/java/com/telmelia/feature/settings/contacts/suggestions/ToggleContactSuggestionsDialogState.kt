/*
 * Builds the text of the confirmation dialog for the contact-suggestions toggle. The title,
 * subtitle and button label are each picked from a disable or an enable string resource. The
 * choice depends on whether the given settings currently have suggestions enabled, and each string
 * is resolved through the view model's coordinator.
 */
package com.telmelia.feature.settings.contacts.suggestions

import com.telmelia.R
import unnamed.ConfirmationState
import unnamed.ContactSettingsApiEntity
import unnamed.ToggleContactSuggestionsConfirmationViewModel

internal fun ToggleContactSuggestionsConfirmationViewModel.toggleDialogState(settings: ContactSettingsApiEntity?): ConfirmationState {
    // Null settings, or a suggestionsEnabled that is not true, count as disabled, so the dialog
    // then offers to enable suggestions.
    val enabled = settings?.suggestionsEnabled == true
    return ConfirmationState(
        title = coordinator.getString2(
            if (enabled) {
                R.string.contacts_settings_suggestions_confirmation_title_disable
            } else {
                R.string.contacts_settings_suggestions_confirmation_title_enable
            },
        ),
        subTitle = coordinator.getString2(
            if (enabled) {
                R.string.contacts_settings_suggestions_confirmation_subtitle_disable
            } else {
                R.string.contacts_settings_suggestions_confirmation_subtitle_enable
            },
        ),
        buttonTitle = coordinator.getString2(
            if (enabled) {
                R.string.contacts_settings_suggestions_confirmation_button_title_disable
            } else {
                R.string.contacts_settings_suggestions_confirmation_button_title_enable
            },
        ),
    )
}
