/*
 * Passes audio player state changes on to the call item's view model, but only while the item's
 * featureEnabled() returns false.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import com.telmelia.android.common.media.AudioPlayer

private class CallActivityItemViewModelAudioPlayerStateHandler(
  private val viewModel: CallActivityItemViewModel,
) {
  suspend operator fun invoke(state: AudioPlayer.State) {
    if (!viewModel.item.featureEnabled()) {
      viewModel.updateAudioPlayerState(state)
    }
  }
}
