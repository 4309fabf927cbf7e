/*
 * Records whether audio is playing in the UI state, then binds the slider to the view model's
 * audio player for the given URL and status through AudioSliderHelper.
 */
package com.telmelia.feature.conversation.single

import audio.AudioSliderHelper
import com.google.android.material.slider.Slider
import com.telmelia.android.common.media.AudioPlayer

private class AudioPlayingBindHandler(
    private val viewModel: ConversationItemsViewModel
) : (Boolean, String, Slider, AudioPlayer.AudioStatus) -> Unit {
    override fun invoke(
        isPlaying: Boolean,
        url: String,
        slider: Slider,
        status: AudioPlayer.AudioStatus
    ) {
        // Rebuilds the copy and retries until compareAndSet succeeds against the value it was
        // built from, so a concurrent write is not overwritten.
        while (true) {
            val oldState = viewModel.uiState.value
            val newState = oldState.copy(isAudioPlaying = isPlaying)
            if (viewModel.uiState.compareAndSet(oldState, newState)) break
        }

        // Runs after the state write, so the flag is already set when the slider is bound.
        AudioSliderHelper.bindWithPlaying(
            isPlaying,
            url,
            slider,
            viewModel.audioPlayer,
            status
        )
    }
}
