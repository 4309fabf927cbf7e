package unnamed

import com.telmelia.common.MongoObjectId
import com.telmelia.models.call.CallParticipantStatus

/**
 * The participant a destination (a number as typed or chosen) joins a call as, before the voice
 * server knows it: a new participant id (as StartCallUseCase gives each number it calls), the
 * number read as typed, no user, ringing, for AddParticipantsToCallUseCase and
 * TransferCallUseCase.
 */
fun String.createCallParticipant(): Participant7 =
    Participant7(
        id = MongoObjectId().toString(),
        phoneNumber = PhoneNumberInputFormatter.parser.parse(this),
        userId = null,
        status = CallParticipantStatus.Ringing,
    )
