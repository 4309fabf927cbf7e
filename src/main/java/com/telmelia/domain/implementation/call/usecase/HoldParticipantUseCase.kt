/*
 * Asks the repository to put a call participant on hold or take them off hold, according to the
 * hold flag in the params. The request is logged with room, participant and flag, and an analytics
 * event records the toggle. The repository's Success or Failure is then logged and mapped to a
 * Unit success or to a new Failure with a fixed message. Any details inside the repository's
 * failure are therefore kept only in the log entry and not in the returned result.
 */
package com.telmelia.domain.implementation.call.usecase

import com.telmelia.data.implementation.repository.VoiceRepositoryImpl
import com.telmelia.domain.api.usecase.CoroutineUseCase
import com.telmelia.logging.logger.event.AnalyticsEvent
import unnamed.Failure
import unnamed.HoldParticipantParams
import unnamed.AppLogger
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.UseCaseResult

class HoldParticipantUseCase(
    private val repository: VoiceRepositoryImpl,
) : CoroutineUseCase<HoldParticipantParams, Unit> {
    override val name: String get() = "HoldParticipantUseCase"

    override suspend fun onInvoke(
        context: UseCaseContext,
        params: HoldParticipantParams,
    ): UseCaseResult<Unit> {
        // Destructuring is positional, so the three names follow the component order of
        // HoldParticipantParams and not the property names.
        val (roomId, participantId, hold) = params

        AppLogger.logInfo(
            message = "${name} -> Hold requested",
        ) {
            add("roomId", roomId.value)
            add("participantId", participantId)
            add("hold", hold)
        }
        // The analytics event carries only the hold flag; room and participant ids go only to the
        // info log.
        AppLogger.logEvent("call_participant_hold_toggled", AnalyticsEvent.Type.EVENT) {
            add("hold", hold)
        }

        // Put participant on hold
        val result = repository
            .holdParticipant(
                serviceContext = context.serviceContext,
                callId = roomId,
                participantId = participantId,
                onHold = hold,
            )
        // The when is used as a value with no else branch, so it compiles only while the result
        // type has exactly these two cases.
        return when (result) {
            is Success -> {
                AppLogger.logInfo(
                    message = "${name} -> Successfully put participant on hold",
                ) {
                    add("roomId", roomId.value)
                    add("participantId", participantId)
                }
                SuccessResult(Unit)
            }

            is Failure -> {
                AppLogger.logInfo(
                    message = "${name} -> Failed to put participant on hold",
                ) {
                    add("roomId", roomId.value)
                    add("participantId", participantId)
                    add("exception", result)
                }
                Failure(message = "${name} -> Failed to put participant on hold")
            }
        }
    }
}
