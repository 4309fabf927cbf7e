package unnamed

/**
 * Parameters of HoldParticipantUseCase: the participant [participantId] of call [roomId] is put on
 * hold when [hold] is true and taken off hold otherwise.
 */
data class HoldParticipantParams(
    val roomId: CallId,
    val participantId: String,
    val hold: Boolean,
) : UseCaseParams
