package com.telmelia.domain.implementation.call.usecase

import unnamed.ValueBox
import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.domain.api.call.usecase.ToggleRecordCallUseCase.Failure
import com.telmelia.domain.implementation.workspace.usecase.CheckHasCapabilityUseCase
import com.telmelia.logging.logger.LogLevel
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import unnamed.CallRecordingFlag
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.EmptySerializer
import unnamed.LogLevelDefaults
import unnamed.ObserveActiveCallUseCase
import unnamed.PauseRecordingAction
import unnamed.PausedState
import unnamed.RecordingActiveState
import unnamed.ResumeRecordingAction
import unnamed.StartRecordingAction
import unnamed.StoppedState
import unnamed.UnknownRecordingState
import unnamed.UseCaseContext
import unnamed.UseCaseOutcome

/**
 * Toggles recording on the active call. It checks the capability, reads the participant's current
 * recording state and sends the action that moves it to the next state.
 */
public class ToggleRecordCallUseCase(
    private val recordingUseCase: CheckHasCapabilityUseCase,
    private val activeCallRepository: ObserveActiveCallUseCase,
    private val recordingRepository: VoiceRepositoryImpl,
) : CoroutineUseCase<EmptySerializer, Unit, Failure> {
    override fun getName(): String {
        return "ToggleRecordCallUseCase"
    }

    override fun getParameters(params: EmptySerializer): Map<String, Any> {
        return emptyMap()
    }

    override fun getLogLevel(): LogLevel {
        return LogLevelDefaults.coroutineUseCaseLogLevel
    }

    override fun getFeatureFlags(): Set<String> {
        return emptySet()
    }

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: EmptySerializer,
    ): UseCaseOutcome<Unit, Failure> {
        AppLogger.logInfo("ToggleRecordCallUseCase -> Toggling recording") { emptyMap() }
        // A failed capability lookup counts as no capability, so the user gets
        // DoesNotHaveCapability rather than General.
        val hasCapability = when (val result = recordingUseCase.invoke(ValueBox(CallRecordingFlag.CALL_RECORDING), context.serviceContext)) {
            is UseCaseOutcome.Failure -> false
            is UseCaseOutcome.Success -> result.value
        }
        if (hasCapability.not()) {
            AppLogger.logWarning("ToggleRecordCallUseCase -> User does not have recording capability") { emptyMap() }
            return UseCaseOutcome.Failure(
                level = LogLevel.WARNING,
                message = "ToggleRecordCallUseCase -> User does not have recording capability",
                failure = Failure.DoesNotHaveCapability,
            )
        }
        // Only the first emitted value is read. A flow that completes without emitting gives null
        // and is treated as no active call.
        val roomInformation = activeCallRepository.observe(EmptySerializer, context.serviceContext).firstOrNull()
        if (roomInformation == null) {
            AppLogger.logError("ToggleRecordCallUseCase -> Can not record call without active call") { emptyMap() }
            return UseCaseOutcome.Failure(
                message = "ToggleRecordCallUseCase -> Can not record call without active call",
                failure = Failure.General,
            )
        }
        val roomId = roomInformation.roomId
        val callSid = roomInformation.callSid
        val recordingState = roomInformation.participant?.recording?.recordingStatus
        // An active recording is paused, a paused one resumed and a stopped one started. A missing
        // participant, recording or status, and an unknown status, all fall back to starting.
        val expectedAction = recordingState?.let { state ->
            when (state) {
                is RecordingActiveState -> PauseRecordingAction
                is PausedState -> ResumeRecordingAction
                is StoppedState -> StartRecordingAction
                is UnknownRecordingState -> {
                    AppLogger.logError("ToggleRecordCallUseCase -> Unknown recording status, starting recording") { emptyMap() }
                    StartRecordingAction
                }
            }
        } ?: StartRecordingAction
        val result = recordingRepository.updateRecordingStatus(
            serviceContext = context.serviceContext,
            roomId = roomId,
            callSid = callSid,
            status = expectedAction,
        )

        // Every repository failure becomes Failure.General at WARNING level, so the underlying
        // failure is not passed on to the caller.
        return when (result) {
            is UseCaseOutcome.Failure -> {
                AppLogger.logInfo("ToggleRecordCallUseCase -> Recording action failed") {
                    mapOf("room_id" to roomId, "recording_status" to recordingState)
                }
                UseCaseOutcome.Failure(
                    level = LogLevel.WARNING,
                    message = "ToggleRecordCallUseCase -> Recording action failed",
                    failure = Failure.General,
                )
            }

            is UseCaseOutcome.Success -> {
                AppLogger.logInfo("ToggleRecordCallUseCase -> Recording action succeeded") {
                    mapOf("room_id" to roomId, "recording_status" to recordingState)
                }
                UseCaseOutcome.Success(Unit)
            }
        }
    }
}
