package com.telmelia.feature.settings.contacts.suggestions

import unnamed.ContactSettings
import unnamed.ToggleContactSuggestionsConfirmationViewModel

internal fun ToggleContactSuggestionsConfirmationViewModel.updateLoadingFromSettings(settings: ContactSettings?) {
    // A null settings object or a null flag both count as disabled.
    loading = settings?.suggestionsEnabled == true
}
