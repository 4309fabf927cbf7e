package com.telmelia.domain.implementation.call.usecase

import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.NoParams
import unnamed.ObserveFocusedCallUseCase
import unnamed.OperationResult
import unnamed.SelfHoldEvent
import unnamed.SelfHoldNone
import unnamed.SelfHoldResume
import unnamed.Success
import unnamed.UnitCoroutineUseCase
import unnamed.UseCaseContext
import unnamed.ValueBox
import unnamed.VoipProvider

internal class ToggleMuteUseCase(
    private val callSource: ObserveFocusedCallUseCase,
    private val repository: VoiceRepositoryImpl,
    private val voice: VoipProvider
) : UnitCoroutineUseCase<ValueBox<SelfHoldEvent>> {
    override val name: String
        get() = "ToggleMuteUseCase"

    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.useCaseLogLevel

    override val tags: Set<String>
        get() = emptySet()

    override fun logAttributes(params: ValueBox<SelfHoldEvent>): Map<String, Any?> = emptyMap()

    override suspend fun UseCaseContext.execute(params: ValueBox<SelfHoldEvent>): OperationResult<Unit> {
        val event = params.value
        AppLogger.logInfo("ToggleMuteUseCase -> Muting participant") { emptyMap() }

        val focusedCall = when (event) {
            SelfHoldNone -> callSource.observe(NoParams, logConfig).firstOrNull()
            is SelfHoldResume -> repository.observeCall(logConfig, event.callId).firstOrNull()
        }
        if (focusedCall == null) {
            AppLogger.logWarning("ToggleMuteUseCase -> Failed to mute, no focused call found") { emptyMap() }
            return Failure(message = "ToggleMuteUseCase -> Failed to mute, no focused call found", value = Unit)
        }

        val currentMuteState = focusedCall.isMuted
        val isResume = event is SelfHoldResume
        val muteStateIfNotSelfHold = isResume && currentMuteState && !focusedCall.isMutedBySelfHold
        if (muteStateIfNotSelfHold) {
            AppLogger.logInfo("ToggleMuteUseCase -> No need to toggle mute when resuming a call, it's not muted by self hold") {
                mapOf("call" to focusedCall)
            }
            return Success(Unit)
        }

        val room = focusedCall.callId
        val newMuteState = when (event) {
            SelfHoldNone -> !currentMuteState
            is SelfHoldResume -> event.callResumed
        }

        // Only a resume that ends up muted is flagged as a self hold mute
        val isForSelfHold = isResume && newMuteState

        voice.setMuted(room.id, newMuteState)

        return when (val result = repository.muteUserParticipant(logConfig, room, focusedCall.participantId, newMuteState, isForSelfHold)) {
            is Success -> {
                AppLogger.logInfo("ToggleMuteUseCase -> Successfully toggled participant mute") { mapOf("call_id" to room) }
                Success(Unit)
            }
            is Failure -> {
                AppLogger.logInfo("ToggleMuteUseCase -> Failed to mute participant with the backend") { mapOf("call_id" to room) }
                Failure(message = "ToggleMuteUseCase -> Failed to mute participant with the backend", value = Unit, logLevel = LogLevel.WARNING)
            }
        }
    }
}
