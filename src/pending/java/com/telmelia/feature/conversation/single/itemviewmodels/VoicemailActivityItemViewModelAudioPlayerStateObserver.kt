/*
 * Forwards audio player state to the voicemail item's audioPlayerState, dropping updates while the
 * item reports audio updates as paused; the flag is read fresh on each update by invoking the
 * returned function.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import com.telmelia.android.common.media.AudioPlayer
import util.updateValue

internal class VoicemailActivityItemViewModelAudioPlayerStateObserver(
    private val viewModel: VoicemailActivityItemViewModel,
) {
    fun updateAudioPlayerState(state: AudioPlayer.State) {
        if (!viewModel.item().audioUpdatesPaused().invoke()) {
            viewModel.audioPlayerState.updateValue(state)
        }
    }
}
