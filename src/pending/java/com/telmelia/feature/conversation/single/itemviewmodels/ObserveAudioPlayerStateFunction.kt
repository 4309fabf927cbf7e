/*
 * Forwards each audio player state to the attachment in the current state, skipping it whenever
 * the item's playerIsActive check returns true.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import com.telmelia.android.common.media.AudioPlayer

private class ObserveAudioPlayerStateFunction(
    private val viewModel: OutgoingAudioActivityItemViewModel
) : suspend (AudioPlayer.State) -> Unit {
    override suspend fun invoke(playerState: AudioPlayer.State) {
        if (viewModel.item.playerIsActive.invoke()) return
        viewModel._state.value.attachment.updatePlayerState(playerState)
    }
}
