package com.telmelia.domain.implementation.call.usecase

import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.logging.logger.event.AnalyticsEvent
import unnamed.Failure
import unnamed.HoldParticipantContract
import unnamed.HoldParticipantParams
import unnamed.AppLogger
import unnamed.Success
import unnamed.UseCaseContext
import unnamed.UseCaseResult

/**
 * Toggles hold for one participant in a room. The same call both holds and releases, depending on
 * the hold flag.
 */
class HoldParticipantUseCase(
    private val repository: VoiceRepositoryImpl,
) : HoldParticipantContract {
    override fun getName(): String = "HoldParticipantUseCase"

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: HoldParticipantParams,
    ): UseCaseResult<Unit> {
        // Destructuring is positional, so this order must match the component order of the params.
        val (roomId, participantId, hold) = params

        AppLogger.logInfo(
            message = "${getName()} -> Hold requested",
        ) {
            mapOf(
                "roomId" to roomId,
                "participantId" to participantId,
                "hold" to hold,
            )
        }
        // The analytics event records only the hold flag, not the room or participant ids.
        AppLogger.logEvent("call_participant_hold_toggled", AnalyticsEvent.Type.EVENT) {
            mapOf("hold" to hold)
        }

        // Put participant on hold
        val result = repository
            .holdParticipant(
                accountId = context.serviceContext,
                roomId = roomId,
                participantId = participantId,
                hold = hold,
            )
        return when (result) {
            is Success -> {
                AppLogger.logInfo(
                    message = "${getName()} -> Successfully put participant on hold",
                ) {
                    mapOf(
                        "roomId" to roomId,
                        "participantId" to participantId,
                    )
                }
                Success(Unit)
            }

            is Failure -> {
                AppLogger.logInfo(
                    message = "${getName()} -> Failed to put participant on hold",
                ) {
                    mapOf(
                        "roomId" to roomId,
                        "participantId" to participantId,
                        "exception" to result,
                    )
                }
                // The returned failure carries only a message. The repository result appears only
                // in the log entry above.
                Failure(message = "${getName()} -> Failed to put participant on hold")
            }
        }
    }
}
