/*
 * Transfers an existing call room to a destination number and returns the participant that was
 * added. onInvoke reads the room once and fails if none is emitted. It then builds a participant
 * from the first destination number, logs an analytics event and asks the voice repository to
 * transfer. The repository's Success or Failure is mapped onto this use case's own result type.
 */
package com.telmelia.domain.implementation.call.usecase

import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.logger.event.AnalyticsEvent
import kotlinx.coroutines.flow.firstOrNull
import com.telmelia.domain.api.usecase.CoroutineUseCase
import unnamed.AppLogger
import unnamed.CallId
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.RoomMessageParams
import unnamed.Participant7
import unnamed.RoomParticipantId
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult
import unnamed.createCallParticipant

class TransferCallUseCase(
    private val participantRepository: VoiceRepositoryImpl,
) : CoroutineUseCase<RoomMessageParams, Participant7> {

    override suspend fun onInvoke(useCaseContext: UseCaseContext, params: RoomMessageParams): UseCaseResult<Participant7> {
        val context = useCaseContext.serviceContext
        // Destructuring is by position, so reordering the components of RoomMessageParams would
        // swap these three values without a compile error.
        val (roomId, participantPhoneNumber, transferPhoneNumber) = params

        AppLogger.info("TransferCallUseCase -> Transferring call") {
            add("roomId", roomId.value)
        }

        // Only the first emission of the room flow is used; a flow that completes empty gives null
        // and takes the failure branch.
        val rd = participantRepository.observeRoom(context, CallId(roomId.value)).firstOrNull()
        if (rd == null) {
            val message =
                "TransferCallUseCase -> Failed to transfer call, call not found"
            AppLogger.error(message) {
                add("roomId", roomId.value)
            }
            // The value is Unit because no participant was created to return.
            return Failure(message = message, value = Unit)
        }

        // A call is transferred to one destination: the first.
        val callParticipant = participantPhoneNumber.first().createCallParticipant()

        // The whole destination list is logged, though only its first entry becomes the
        // participant.
        AppLogger.logEvent("call_participants_added", AnalyticsEvent.Type.EVENT) {
            add("roomId", rd.id.value)
            add("receiverPhoneNumber", participantPhoneNumber)
            add("type", "call_transfer")
        }

        // A successful transfer yields the added participant; a failure keeps its details with Unit as payload.
        // The transfer comes from this device's participant, with its inbox's phone number id.
        return when (val result = participantRepository.transferCall(
            context,
            rd.id,
            transferPhoneNumber,
            callParticipant,
            rd.myParticipantId,
            rd.participants[RoomParticipantId(rd.myParticipantId)]?.inbox?.id
        )) {
            is Failure -> Failure(result.throwable, result.message, Unit, result.logLevel)
            is Success -> SuccessResult(callParticipant)
        }
    }

    override fun tags(): Set<String> = emptySet()

    override val logLevel: LogLevel get() = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    /**
     * Unlike the getters here, this is stored once when the instance is constructed.
     */
    override val name: String = "TransferCallUseCase"

    override fun logAttributes(params: RoomMessageParams): Map<String, Any?> = emptyMap()
}
