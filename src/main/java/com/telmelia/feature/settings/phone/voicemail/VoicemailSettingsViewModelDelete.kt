package com.telmelia.feature.settings.phone.voicemail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.Voicemail
import unnamed.VoicemailSettingsViewModel

internal fun VoicemailSettingsViewModel.delete(voicemail: Voicemail) {
    // The greeting leaves the list once the server has deleted it and the store drops its row.
    viewModelScope.launch {
        inboxUseCase(serviceContext, voicemail)
    }
}
