package com.telmelia.domain.implementation.call.usecase

import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.logging.logger.LogLevel
import com.telmelia.logging.logger.event.AnalyticsEvent
import kotlinx.coroutines.flow.firstOrNull
import unnamed.AppLogger
import unnamed.ContactResolver
import unnamed.Failure
import unnamed.LogLevelDefaults2
import unnamed.RoomMessageParams
import unnamed.ServiceContext
import unnamed.SuccessResult
import unnamed.UseCase
import unnamed.UseCaseResult
import unnamed.createCallParticipant

/**
 * Transfers a room's call to another number and returns the added participant.
 */
internal class TransferCallUseCase(
    private val participantRepository: VoiceRepositoryImpl,
    private val contactResolver: ContactResolver
) : UseCase<RoomMessageParams> {

    override suspend fun ServiceContext.onInvoke(params: RoomMessageParams): UseCaseResult {
        // Destructuring is positional, so reordering the RoomMessageParams fields would swap the
        // two phone numbers.
        val (roomId, participantPhoneNumber, transferPhoneNumber) = params

        AppLogger.info("TransferCallUseCase -> Transferring call") {
            mapOf("roomId" to roomId)
        }

        val rd = participantRepository.observeRoom(context, roomId).firstOrNull()
        // A missing room ends the use case before any participant is built or any event is logged.
        if (rd == null) {
            val message =
                "TransferCallUseCase -> Failed to transfer call, call not found"
            AppLogger.error(message) {
                mapOf("roomId" to roomId)
            }
            return Failure(message = message, error = Unit)
        }

        val callParticipant = createCallParticipant(participantPhoneNumber, contactResolver)

        // Logged before the transfer runs, so the event is recorded even when the transfer fails.
        AppLogger.logEvent("call_participants_added", AnalyticsEvent.Type.EVENT) {
            mapOf(
                "roomId" to rd.roomId,
                "receiverPhoneNumber" to participantPhoneNumber,
                "type" to "call_transfer"
            )
        }

        // A successful transfer yields the added participant; a failure keeps its details with Unit as payload.
        return when (val result = participantRepository.transferCall(
            context,
            roomId,
            transferPhoneNumber,
            callParticipant,
            rd.callSid,
            rd.participant?.inbox?.phoneNumberId
        )) {
            is Failure -> Failure(result.throwable, result.message, Unit, result.logLevel)
            is SuccessResult -> SuccessResult(callParticipant)
        }
    }

    override fun getDependencies(): Set<String> = emptySet()

    override fun getLogLevel(): LogLevel = LogLevelDefaults2.current.coroutineUseCaseLogLevel

    override fun getName(): String = "TransferCallUseCase"

    override fun getLogParams(params: RoomMessageParams): Map<String, Any?> = emptyMap()
}
