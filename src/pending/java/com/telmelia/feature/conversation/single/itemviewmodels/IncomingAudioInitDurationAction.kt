/*
 * Looks up the audio item's duration through the view model's getFileDurationUseCase and writes
 * it, in whole seconds, into the player state's audio item.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import com.telmelia.domain.api.usecase.invokeWithDefaults
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import unnamed.FileParams
import unnamed.UseCaseFailure
import unnamed.UseCaseSuccess

internal class IncomingAudioInitDurationAction(
    private val viewModel: IncomingAudioActivityItemViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = invokeWithDefaults(viewModel.getFileDurationUseCase, FileParams(viewModel.audioItem.url))
        val durationMillis = when (result) {
            is UseCaseFailure -> null
            is UseCaseSuccess -> result.value
        } as Long?
        if (durationMillis != null) {
            // Conversion truncates, so 2999 ms becomes 2 seconds and 999 ms becomes 0; a
            // UseCaseFailure gives null and leaves the stored duration unchanged.
            val seconds = durationMillis.toDuration(DurationUnit.MILLISECONDS).inWholeSeconds.toInt()
            viewModel.playerState.update { it.copy(audioItem = it.audioItem.copy(duration = seconds)) }
        }
    }
}
