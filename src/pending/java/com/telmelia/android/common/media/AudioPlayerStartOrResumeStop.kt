/*
 * Marks the state STOPPED, halts playback, then runs the caller's callback.
 */
package com.telmelia.android.common.media

import com.telmelia.android.common.media.AudioPlayer.AudioStatus

import kotlinx.coroutines.flow.update

private fun AudioPlayer.stop(
    callback: () -> Unit
) {
    state.update { it.copy(audioStatus = AudioStatus.STOPPED) }
    stopPlayback()
    callback()
}
