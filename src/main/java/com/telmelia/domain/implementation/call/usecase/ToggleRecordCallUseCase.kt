/*
 * Toggles call recording for the user's own participant in the active call. It first checks the
 * CALL_RECORDING capability, then reads the first emitted active call. It maps that participant's
 * current recording status to the next action and passes the action to the repository's record
 * call. It returns DoesNotHaveCapability when the capability is absent, General when there is no
 * active call or the record call fails, and a Unit success otherwise.
 */
package com.telmelia.domain.implementation.call.usecase

import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.domain.api.call.usecase.ToggleRecordCallUseCase.Failure
import com.telmelia.domain.implementation.workspace.usecase.CheckHasCapabilityUseCase
import com.telmelia.logging.logger.LogLevel
import com.telmelia.models.call.PhoneCall
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import unnamed.CallRecordingFlag
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.EmptySerializer
import unnamed.LogLevelDefaults2
import unnamed.ObserveActiveCallUseCase
import unnamed.PauseRecordingAction
import unnamed.PausedState
import unnamed.RecordingActiveState
import unnamed.RoomParticipantId
import unnamed.ResumeRecordingAction
import unnamed.StartRecordingAction
import unnamed.StoppedState
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.ValueParams

public class ToggleRecordCallUseCase(
    private val recordingUseCase: CheckHasCapabilityUseCase,
    private val activeCallRepository: ObserveActiveCallUseCase,
    private val recordingRepository: VoiceRepositoryImpl,
) : CoroutineUseCase<EmptySerializer, Unit> {
    override val name: String
        get() = "ToggleRecordCallUseCase"

    override val logLevel: LogLevel
        get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: EmptySerializer,
    ): UseCaseResult<Unit> {
        AppLogger.logInfo("ToggleRecordCallUseCase -> Toggling recording")
        // A failed capability lookup is treated the same as lacking the capability, so an error in
        // the check blocks recording instead of being returned as its own failure.
        val hasCapability = when (val result = recordingUseCase.invoke(ValueParams(CallRecordingFlag.CALL_RECORDING), context.serviceContext)) {
            is unnamed.Failure -> false
            is SuccessResult -> result.value
        }
        if (hasCapability.not()) {
            AppLogger.logWarning("ToggleRecordCallUseCase -> User does not have recording capability")
            return unnamed.Failure(
                logLevel = LogLevel.WARNING,
                message = "ToggleRecordCallUseCase -> User does not have recording capability",
                value = Failure.DoesNotHaveCapability,
            )
        }
        // Only the first value of the observed active call is read. A null value, or a flow that
        // ends without emitting, stops here with a General failure before anything is recorded.
        val roomInformation = activeCallRepository.observeWithContext(EmptySerializer.INSTANCE, context.serviceContext).firstOrNull() as PhoneCall?
        if (roomInformation == null) {
            AppLogger.logError("ToggleRecordCallUseCase -> Can not record call without active call")
            return unnamed.Failure(
                message = "ToggleRecordCallUseCase -> Can not record call without active call",
                value = Failure.General,
            )
        }
        val roomId = roomInformation.id
        // The user's own participant carries the call's recording.
        val participantId = roomInformation.myParticipantId
        // This is null when the participant is missing from the map, has no recording, or has no
        // status; the elvis fallback below then chooses StartRecordingAction.
        val recordingState = roomInformation.participants[RoomParticipantId(participantId)]?.recording?.recordingStatus
        // Active becomes pause, paused becomes resume, and stopped becomes start. A status
        // matching none of these tags is logged as an error and treated as stopped, so recording
        // starts.
        val expectedAction = recordingState?.let { state ->
            when (state) {
                RecordingActiveState.INSTANCE.tag -> PauseRecordingAction
                PausedState.PAUSED.tag -> ResumeRecordingAction
                StoppedState.INSTANCE.tag -> StartRecordingAction
                else -> {
                    AppLogger.logError("ToggleRecordCallUseCase -> Unknown recording status, starting recording")
                    StartRecordingAction
                }
            }
        } ?: StartRecordingAction
        // The request targets the user's own participant id from the active call and carries the
        // action chosen above.
        val result = recordingRepository.record(
            serviceContext = context.serviceContext,
            callId = roomId,
            targetParticipantId = participantId,
            additionalState = expectedAction,
        )

        // Both log entries record the status read before the action, not the state after it. A
        // record failure is returned as General with WARNING level.
        return when (result) {
            is unnamed.Failure -> {
                AppLogger.logInfo("ToggleRecordCallUseCase -> Recording action failed") {
                    put("room_id", roomId.value); put("recording_status", recordingState)
                }
                unnamed.Failure(
                    logLevel = LogLevel.WARNING,
                    message = "ToggleRecordCallUseCase -> Recording action failed",
                    value = Failure.General,
                )
            }

            is unnamed.Success -> {
                AppLogger.logInfo("ToggleRecordCallUseCase -> Recording action succeeded") {
                    put("room_id", roomId.value); put("recording_status", recordingState)
                }
                SuccessResult(Unit)
            }
        }
    }
}
