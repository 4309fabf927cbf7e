/*
 * Starts playback and publishes PLAYING with times read from the player, then schedules progress
 * updates.
 */
package com.telmelia.android.common.media

import com.telmelia.android.common.media.AudioPlayer.AudioStatus

import kotlinx.coroutines.flow.update

import sf.d0_2

private fun AudioPlayer.play() {
    // Prepares source only when the status is not already PLAYING.
    if (state.value.audioStatus != AudioStatus.PLAYING) {
        prepare(source)
    }
    state.update {
        it.copy(
            audioStatus = AudioStatus.PLAYING,
            totalTime = (player as d0_2).k().toInt(),
            currentTime = (player as d0_2).o().toInt()
        )
    }

    scheduleProgressUpdate()
}
