/*
 * Binds a slider to the view model's audio player for one URL and status through
 * AudioSliderHelper, with no playing flag and no change to UI state.
 */
package com.telmelia.feature.conversation.single

import audio.AudioSliderHelper
import com.google.android.material.slider.Slider
import com.telmelia.android.common.media.AudioPlayer

private class AudioUrlBindHandler(
    private val viewModel: ConversationItemsViewModel
) : (String, Slider, AudioPlayer.AudioStatus) -> Unit {
    override fun invoke(
        url: String,
        slider: Slider,
        status: AudioPlayer.AudioStatus
    ) {
        AudioSliderHelper.bind(
            url,
            slider,
            viewModel.audioPlayer,
            status
        )
    }
}
