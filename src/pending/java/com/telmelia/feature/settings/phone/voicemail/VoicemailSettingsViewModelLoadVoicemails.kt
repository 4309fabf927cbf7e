/*
 * Subscribes to the voicemail stream and wraps each voicemail in an item view model for the given
 * mode and phone number. Each item gets openMenu as its menu callback. Every emission replaces the
 * list in the state, keeping the other fields, until the view model scope ends.
 */
package com.telmelia.feature.settings.phone.voicemail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal fun VoicemailSettingsViewModel.loadVoicemails(
    mode: VoicemailItemViewModel.Mode,
    formattedPhoneNumber: String,
) {
    observeVoicemailsUseCase(getAudioDurationUseCase)
        .map { flow ->
            flow.map {
                voicemailViewModel(it, mode, formattedPhoneNumber, this::openMenu)
            }
        }
        .onEach {
            voicemailsState.value = voicemailsState.value.copy(voicemails = it)
        }
        .launchIn(viewModelScope)
}
