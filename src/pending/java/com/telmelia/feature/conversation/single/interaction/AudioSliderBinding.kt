/*
 * Binds a Slider to an audio URL by delegating to AudioSliderHelper.bindSlider with the view
 * model's audioPlayer; unlike AudioSliderPlaybackBinding it leaves view model state untouched, and
 * a null audioStatus is passed through unchanged.
 */
package com.telmelia.feature.conversation.single.interaction

import audioslider.AudioSliderHelper
import com.google.android.material.slider.Slider
import com.telmelia.android.common.media.AudioPlayer

internal class AudioSliderBinding(
    private val model: ActivityInteractionViewModel,
) : (String, Slider, AudioPlayer.AudioStatus?) -> Unit {
    override fun invoke(
        audioUrl: String,
        slider: Slider,
        audioStatus: AudioPlayer.AudioStatus?,
    ) {
        AudioSliderHelper.bindSlider(
            audioUrl = audioUrl,
            slider = slider,
            audioPlayer = model.audioPlayer,
            audioStatus = audioStatus,
        )
    }
}
