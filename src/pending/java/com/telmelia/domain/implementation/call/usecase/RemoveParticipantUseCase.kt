package com.telmelia.domain.implementation.call.usecase

import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.domain.api.call.usecase.RemoveParticipantUseCase.Failure as RemoveParticipantFailure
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
import unnamed.Marker5

class RemoveParticipantUseCase(
    val callRepository: VoiceRepositoryImpl,
) : Marker5 {

    override suspend fun onInvoke(context: UseCaseContext, params: RoomParticipantParams):
        UseCaseResult<Unit, RemoveParticipantFailure> {
        val callId = params.callId
        val participantId = params.participantId

        // Only the first emission is read as a snapshot. An empty flow yields null and is treated
        // as "call not found".
        val call = callRepository.observeRoom(accountId = context.serviceContext, roomSid = callId).firstOrNull()

        if (call == null) {
            AppLogger.logWarning(message = "RemoveParticipantsUseCase -> Failed to remove participant, call not found") {
                mapOf("callId" to callId)
            }
            return Failure(
                message = "RemoveParticipantsUseCase -> Failed to remove participant, call not found",
                value = RemoveParticipantFailure.General,
            )
        }

        // Participants are keyed by RoomParticipantId, so the raw participantId is wrapped before
        // lookup. A missing key gives ParticipantNotFound, not General.
        val participant = call.participants[RoomParticipantId(participantId)]
        if (participant == null) {
            AppLogger.logWarning(message = "RemoveParticipantsUseCase -> Failed to remove participant, participant not found") {
                mapOf("callId" to callId, "participantId" to participantId)
            }
            return Failure(
                message = "RemoveParticipantsUseCase -> Failed to remove participant, participant not found",
                value = RemoveParticipantFailure.ParticipantNotFound,
            )
        }

        val role = participant.getRole()
        // The analytics event is sent before the removal request. It is recorded even when the
        // removal below fails.
        AppLogger.dispatchEvent("call_participant_removed", Type.EVENT) {
            mapOf(
                "call" to call,
                "participant" to participant,
                "participantRole" to role,
            )
        }

        // The timestamp is taken when the request is built, not when the server confirms it.
        return when (val result = callRepository.removeParticipant(accountId = context.serviceContext, callId = callId, participantIdentityOrSid = participantId, timestamp = Clock.System.now())) {
            is SuccessResult -> {
                AppLogger.logInfo(message = "RemoveParticipantUseCase -> Successfully removed participant") {
                    mapOf("callId" to callId, "participantId" to participantId)
                }
                SuccessResult(value = Unit)
            }
            is Failure -> {
                AppLogger.logError(message = "RemoveParticipantsUseCase -> Failed to remove participant", throwable = result.throwable) {
                    mapOf("callId" to callId, "participantId" to participantId)
                }

                // Only a server error whose message is InvalidParticipantError maps to
                // ParticipantNotFound, matching the local lookup miss. A null error value or any
                // other error becomes General.
                val error = (result.value as OpenPhoneError?)?.message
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

    override fun logLevel(): LogLevel = LogLevelDefaults2.Default.level
    override fun name(): String = "RemoveParticipantUseCase"
    /**
     * Parameters are left out here. callId and participantId appear only in the explicit log calls
     * above.
     */
    override fun loggableParameters(params: RoomParticipantParams): Map<String, Any?> = emptyMap()
    override fun tags(): Set<Nothing> = emptySet()
}
