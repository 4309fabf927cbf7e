/*
 * Fetches this item's audio length and, only on success, writes the formatted duration into the
 * item's UI state.
 */
package com.telmelia.feature.settings.phone.voicemail

import audio.AudioDurationSuccess
import formatting.toDisplayDuration

internal suspend fun VoicemailItemViewModel.getDuration() {
    val result = getAudioDurationUseCase(voicemailItem.url, null)
    if (result is AudioDurationSuccess) {
        // Divides as a Double, so 61500 ms becomes 61.5 seconds.
        val resultSeconds = result.durationMs / 1000.0
        val formattedDuration = resultSeconds.toDisplayDuration()
        uiState.emit(uiState.value.copy(displayDuration = formattedDuration))
    }
}
