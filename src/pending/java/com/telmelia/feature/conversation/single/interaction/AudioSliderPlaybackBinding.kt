/*
 * Records a play or pause change in view model state, then passes the same flag to
 * AudioSliderHelper.setPlaying along with the slider and the view model's audioPlayer.
 */
package com.telmelia.feature.conversation.single.interaction

import audioslider.AudioSliderHelper
import com.google.android.material.slider.Slider
import com.telmelia.android.common.media.AudioPlayer
import kotlinx.coroutines.flow.update

internal class AudioSliderPlaybackBinding(
    private val model: ActivityInteractionViewModel,
) : (Boolean, String, Slider, AudioPlayer.AudioStatus?) -> Unit {
    override fun invoke(
        isAudioPlaying: Boolean,
        audioUrl: String,
        slider: Slider,
        audioStatus: AudioPlayer.AudioStatus?,
    ) {
        // State is written first, so ActivityStateAccessor already reads the new flag while
        // setPlaying runs.
        model.state.update { state -> state.copy(isAudioPlaying = isAudioPlaying) }
        AudioSliderHelper.setPlaying(
            isPlaying = isAudioPlaying,
            audioUrl = audioUrl,
            slider = slider,
            audioPlayer = model.audioPlayer,
            audioStatus = audioStatus,
        )
    }
}
