/*
 * Keeps a running total of how long a call has shown quality warnings. Each run reads the stored
 * info for the room's call and starts a timer when warnings appear. When the warnings clear, it
 * adds the elapsed whole seconds to warningsDuration and clears the start time, then saves the
 * info again. Time is only counted between a start and the next run without warnings.
 */
package com.telmelia.domain.implementation.call.usecase

import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.domain.api.usecase.CoroutineUseCase
import com.telmelia.logging.logger.LogLevel

import kotlinx.coroutines.flow.firstOrNull

import kotlin.time.Clock
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

import unnamed.CallQualityInfo
import unnamed.CallId
import unnamed.LogLevelDefaults2
import unnamed.RoomWarningsParams
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult

internal class UpdateCallQualityWarningsDataUseCase(
    private val callQualityRepository: VoiceRepositoryImpl,
    clock: Clock.System
) : CoroutineUseCase<RoomWarningsParams, Unit> {

    private val clock: Clock = clock

    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override suspend fun onInvoke(context: UseCaseContext, params: RoomWarningsParams): UseCaseResult<Unit> {
        val serviceContext = context.serviceContext
        val roomId = params.roomId
        val hasCurrentWarnings = params.hasCurrentWarnings

        // With no stored info yet, the count starts from CallQualityInfo.EMPTY.
        val callQualityInfo =
            callQualityRepository.observeCallQualityInfo(serviceContext, CallId(roomId.value)).firstOrNull() ?: CallQualityInfo.EMPTY
        val now = clock.now()
        val lastWarningsStartedAt = callQualityInfo.lastWarningsStartedAt
        var warningsDuration = callQualityInfo.warningsDuration
        // While warnings last, an existing start time is kept, so repeated runs do not restart the
        // timer.
        val newLastWarningsStartedAt = if (hasCurrentWarnings) lastWarningsStartedAt ?: now else null
        // Example: warnings started at 100.0 s and cleared at 103.7 s. The subtraction leaves an
        // instant 3.7 s past the epoch, and its epochSeconds adds 3 s. The 0.7 s fraction is
        // dropped.
        if (lastWarningsStartedAt != null && !hasCurrentWarnings) {
            // Add the whole seconds elapsed since the warnings started
            warningsDuration += (now - lastWarningsStartedAt.toEpochMilliseconds().milliseconds).epochSeconds.seconds
        }

        val newCallQualityInfo = callQualityInfo.copy(
            warningsDuration = warningsDuration,
            lastWarningsStartedAt = newLastWarningsStartedAt
        )

        callQualityRepository.saveCallQualityInfo(serviceContext, CallId(roomId.value), newCallQualityInfo)

        return SuccessResult(Unit)
    }

    override val name = "UpdateCallQualityWarningsDataUseCase"
}
