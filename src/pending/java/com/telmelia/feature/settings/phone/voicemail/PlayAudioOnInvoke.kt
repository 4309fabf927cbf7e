/*
 * Toggles playback for one URL. If the view model's navigator is already playing that URL it
 * pauses; otherwise it starts playing it.
 */
package com.telmelia.feature.settings.phone.voicemail

import unnamed.AudioUrl
import unnamed.VoicemailSettingsViewModel

internal class PlayAudioOnInvoke(private val receiver: VoicemailSettingsViewModel) :
	(AudioUrl) -> Unit {
	override fun invoke(audio: AudioUrl) {
		if (receiver.navigator.isPlaying(audioUrl = audio)) {
			receiver.navigator.pause()
		} else {
			receiver.navigator.play(audioUrl = audio)
		}
	}
}
