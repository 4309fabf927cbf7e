/*
 * Copies whether suggestions are enabled into loading, with null settings giving false; the toggle
 * action then requests the inverse of that value.
 */
package com.telmelia.feature.settings.contacts.suggestions

import unnamed.ContactSettingsApiEntity
import unnamed.ToggleContactSuggestionsConfirmationViewModel

internal fun ToggleContactSuggestionsConfirmationViewModel.updateLoadingFromSettings(settings: ContactSettingsApiEntity?) {
    loading = settings?.suggestionsEnabled == true
}
