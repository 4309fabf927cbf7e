/*
 * Reads the attachment's audio duration and stores it, in whole seconds, in the attachment part of
 * the state; a non-success result leaves the state unchanged.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import audioduration.AudioDurationSuccess
import kotlinx.coroutines.flow.update
import kotlin.time.DurationUnit
import kotlin.time.toDuration

private suspend fun OutgoingAudioActivityItemViewModel.initDuration() {
    val duration = audioDurationUseCase.getDuration(attachment.url, null)
    if (duration is AudioDurationSuccess) {
        // Milliseconds are truncated to whole seconds, so 2999 ms becomes 2.
        val seconds = duration.duration.toDuration(DurationUnit.MILLISECONDS).inWholeSeconds.toInt()

        _state.update {
            it.copy(
                attachment = it.attachment.copy(
                    duration = seconds
                )
            )
        }
    }
}
