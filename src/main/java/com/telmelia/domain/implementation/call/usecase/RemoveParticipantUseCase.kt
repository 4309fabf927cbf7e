/*
 * Removes one participant from a call after checking, in the first value the repository's room
 * flow emits, that both the call and the participant exist. Each miss ends early with a warning
 * and a typed Failure: General when the call is absent, ParticipantNotFound when the participant
 * is. When both exist, it logs an analytics event with the call, the participant and their role,
 * then asks the repository to remove the participant, stamped with the current time. A repository
 * failure is mapped back onto the same two failure values, so callers see one set of outcomes
 * whether the miss was found locally or by the server.
 */
package com.telmelia.domain.implementation.call.usecase

import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.domain.api.call.usecase.RemoveParticipantUseCase.Failure as RemoveParticipantFailure
import unnamed.CallId
import unnamed.Success
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.logger.event.AnalyticsEvent.Type
import kotlin.collections.emptySet
import kotlin.time.Clock
import kotlinx.coroutines.flow.firstOrNull
import unnamed.Failure
import unnamed.SuccessResult
import unnamed.UseCaseResult
import unnamed.UseCaseContext
import unnamed.LogLevelDefaults2
import unnamed.AppLogger
import unnamed.InvalidParticipantError
import unnamed.OpenPhoneError
import unnamed.RoomParticipantParams
import unnamed.RoomParticipantId

class RemoveParticipantUseCase(
    val callRepository: VoiceRepositoryImpl,
) : com.telmelia.domain.api.call.usecase.RemoveParticipantUseCase {

    override suspend fun onInvoke(context: UseCaseContext, params: RoomParticipantParams):
        UseCaseResult<Unit> {
        // The room's id is the call's id in the repository.
        val callId = CallId(params.roomId.value)
        val participantId = params.participantId.value

        // firstOrNull reads a single snapshot and stops collecting. An empty flow and a null first
        // emission both count as call not found.
        val call = callRepository.observeRoom(serviceContext = context.serviceContext, callId = callId).firstOrNull()

        if (call == null) {
            AppLogger.logWarning(message = "RemoveParticipantsUseCase -> Failed to remove participant, call not found") {
                add("callId", callId.value)
            }
            return Failure(
                message = "RemoveParticipantsUseCase -> Failed to remove participant, call not found",
                value = RemoveParticipantFailure.General,
            )
        }

        // Participants are keyed by RoomParticipantId, so the raw id is wrapped again for the
        // lookup. An id missing from the snapshot fails here without any remove request.
        val participant = call.participants[RoomParticipantId(participantId)]
        if (participant == null) {
            AppLogger.logWarning(message = "RemoveParticipantsUseCase -> Failed to remove participant, participant not found") {
                add("callId", callId.value)
                add("participantId", participantId)
            }
            return Failure(
                message = "RemoveParticipantsUseCase -> Failed to remove participant, participant not found",
                value = RemoveParticipantFailure.ParticipantNotFound,
            )
        }

        val role = participant.role
        // The event is logged before the removal is tried, so it is recorded even when the
        // repository then fails.
        AppLogger.logEvent("call_participant_removed", Type.EVENT) {
            add("call", call)
            add("participant", participant)
            add("participantRole", role)
        }

        // removedAt is the clock reading at the moment of the request. The value of this when is
        // the use case's result.
        return when (val result = callRepository.removeParticipant(serviceContext = context.serviceContext, callId = callId, participantId = participantId, removedAt = Clock.System.now())) {
            is Success -> {
                AppLogger.logInfo(message = "RemoveParticipantUseCase -> Successfully removed participant") {
                    add("callId", callId.value)
                    add("participantId", participantId)
                }
                SuccessResult(value = Unit)
            }
            is Failure -> {
                AppLogger.logError(message = "RemoveParticipantsUseCase -> Failed to remove participant", throwable = result.throwable) {
                    add("callId", callId.value)
                    add("participantId", participantId)
                }

                // Only a server error whose type is InvalidParticipantError maps to
                // ParticipantNotFound, matching the local lookup miss. A null error value or any
                // other error becomes General.
                val error = (result.value as OpenPhoneError?)?.type
                if (error is InvalidParticipantError) {
                    return Failure(
                        message = "RemoveParticipantsUseCase -> Failed to remove participant, invalid participant",
                        value = RemoveParticipantFailure.ParticipantNotFound,
                    )
                }

                Failure(
                    message = "RemoveParticipantsUseCase -> Failed to remove participant",
                    value = RemoveParticipantFailure.General,
                )
            }
        }
    }

    override val logLevel: LogLevel get() = LogLevelDefaults2.current.useCaseLogLevel
    override val name: String get() = "RemoveParticipantUseCase"
    /**
     * The ids that reach the logs come only from the explicit add calls in onInvoke, since no
     * parameter attributes or tags are supplied here.
     */
    override fun logAttributes(params: RoomParticipantParams): Map<String, Any?> = emptyMap()
    override fun tags(): Set<String> = emptySet()
}
