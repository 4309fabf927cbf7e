/*
 * Maps shared player updates onto this item's play flag and position. Only the item whose URL
 * matches the playing source shows progress, and every other item goes back to position 0.
 */
package com.telmelia.feature.settings.phone.voicemail

import player.PlayerState
import player.PlayerUpdate
import player.UrlPlayerSource

internal fun VoicemailItemViewModel.observePlayerUpdates(
    playerUpdate: PlayerUpdate,
) {
    val isSelf = playerUpdate.source is UrlPlayerSource && playerUpdate.source.url == voicemailItem.url
    val position = playerUpdate.position
    when (playerUpdate.state) {
        // When idle, the matching item is set to position 100 and all other items to 0.
        PlayerState.IDLE -> uiState.value = uiState.value.copy(
            isPlaying = false,
            position = if (isSelf) 100 else 0,
        )
        // Buffering leaves the current state unchanged.
        PlayerState.BUFFERING -> Unit
        PlayerState.PLAYING -> uiState.value = uiState.value.copy(
            isPlaying = isSelf,
            position = if (isSelf) position else 0,
        )
        PlayerState.PAUSED -> uiState.value = uiState.value.copy(
            isPlaying = false,
            position = if (isSelf) position else 0,
        )
    }
}
