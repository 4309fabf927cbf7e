package com.telmelia.designsystem.components.audio

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

/**
 * Reads the player's progress on a fixed [UpdateInterval] while audio is playing, mirroring it
 * into the [AudioPlayback.position] used to render the progress.
 */
private suspend fun AudioPlayback.updatePlaybackPosition() {
    // The flag is checked only between delays, so the loop can run up to one interval after
    // playback stops.
    while (isPlaying.value) {
        val player = mediaPlayer
        if (player != null && prepared) {
            position.value = player.currentPosition.milliseconds
        }
        delay(UpdateInterval)
    }
}

// The same 100 ms step as AudioAttachmentKt.UpdateInterval in the compiled AudioAttachment.
private val UpdateInterval = 100.milliseconds

/**
 * Seeks to [fraction] of the track. Before the player is [AudioPlayback.prepared], the fraction
 * is kept in [AudioPlayback.pendingSeekFraction] instead.
 */
private fun AudioPlayback.seekAudioFraction(fraction: Float) {
    val player = mediaPlayer
    // For a 90 s track, fraction 0.5 gives a 45 s target.
    val target = (duration.value * fraction.toDouble())
    position.value = target
    if (player != null && prepared) {
        // The player seeks in whole milliseconds, so 45 s becomes 45000.
        player.seekTo(position.value.inWholeMilliseconds.toInt())
    } else {
        // Only the most recent fraction is kept until the player is prepared.
        pendingSeekFraction = fraction
    }
}
