package com.telmelia.feature.settings.phone.voicemail

internal suspend fun VoicemailSettingsViewModel.delete(voicemailItem: VoicemailItemViewModel) {
    // Passes the wrapped voicemail item to the use case, not the item view model.
    deleteVoicemailUseCase(voicemailItem.voicemailItem)
}
