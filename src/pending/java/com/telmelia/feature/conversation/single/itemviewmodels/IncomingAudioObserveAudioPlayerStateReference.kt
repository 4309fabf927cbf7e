/*
 * Takes each audio player state update and mirrors it into the item's playerStateFlow, doing
 * nothing once itemInfoProvider reports detachment. If the update's source matches this item's
 * URL, status, duration and progress are copied across. Otherwise only the status is recomputed
 * from the item's own audioPlayerState.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import com.telmelia.common.android.media.AudioPlayer
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.update
import unnamed.AudioPlayerState

internal class IncomingAudioObserveAudioPlayerStateReference(
    private val receiver: IncomingAudioActivityItemViewModel,
) : suspend (AudioPlayerState) -> Unit {

    override suspend fun invoke(state: AudioPlayerState) {
        if (receiver.itemInfoProvider.onDetached()) {
            return
        }
        val item = receiver.playerState.value.audioItem
        val flow = item.playerStateFlow
        val audioPlayerState = item.audioPlayerState
        if (state.matchesSource(item.url)) {
            // Status as it was before this update
            val previousStatus = audioPlayerState.value.audioStatus
            flow.update { it.copy(audioStatus = state.status) }
            // A zero or negative duration skips the duration and progress update, which also keeps
            // the divisions below from dividing by zero.
            if (state.duration > 0) {
                val inWholeSeconds = state.duration.toDuration(DurationUnit.MILLISECONDS).inWholeSeconds.toInt()
                flow.update {
                    it.copy(
                        duration = inWholeSeconds, progress = when (state.status) {
                            AudioPlayer.AudioStatus.PLAYING -> {
                                val currentProgress = state.position.toFloat() / state.duration
                                // While playing, progress only moves forward unless the previous
                                // status was LOADING or the item was touched. For example, a
                                // stored 0.5 and a report of 4000 of 10000 ms (0.4) keeps 0.5.
                                if (currentProgress > it.progress ||
                                    previousStatus == AudioPlayer.AudioStatus.LOADING ||
                                    it.touched
                                ) currentProgress else it.progress
                            }

                            // Paused takes the reported fraction as is, so progress can move
                            // backwards here.
                            AudioPlayer.AudioStatus.PAUSED -> state.position.toFloat() / state.duration
                            else -> it.progress
                        }
                    )
                }
            }
        } else {
            // For another source, PLAYING and null become null, and PAUSED, LOADING and IDLE are
            // kept.
            val newProgress = when (audioPlayerState.value.audioStatus) {
                AudioPlayer.AudioStatus.PLAYING -> null
                AudioPlayer.AudioStatus.PAUSED -> AudioPlayer.AudioStatus.PAUSED
                AudioPlayer.AudioStatus.LOADING,
                AudioPlayer.AudioStatus.IDLE,
                    -> audioPlayerState.value.audioStatus

                null -> null
            }
            flow.update {
                it.copy(
                    audioStatus = newProgress
                )
            }
        }
    }
}
