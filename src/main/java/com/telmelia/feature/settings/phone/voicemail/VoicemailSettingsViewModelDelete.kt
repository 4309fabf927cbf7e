package com.telmelia.feature.settings.phone.voicemail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.Success
import unnamed.Voicemail

internal fun VoicemailSettingsViewModel.delete(voicemail: Voicemail) {
    // The greeting leaves the list once the server has deleted it.
    viewModelScope.launch {
        if (deleteVoicemailUseCase(serviceContext, voicemail) is Success) voicemailsState.value -= voicemail
    }
}
