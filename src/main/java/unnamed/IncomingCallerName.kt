package unnamed

import com.telmelia.domain.implementation.legacy.ObserveMatchingParticipantUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The name the incoming call screen gives the caller of [invite]: the workspace
 * member with the caller's user id, else the stored contact (then member) with the caller's
 * number, as ObserveMatchingParticipantUseCase matches them and displayNameOf names them; an
 * unknown number formatted for display. It stands for the participant name of the pending
 * LookupParticipantsForCallInviteUseCaseImpl, whose invite and result types stand nowhere.
 */
internal fun ObserveMatchingParticipantUseCase.observeCallerName(invite: CallInvite2): Flow<String> =
    observeWithContext(NumberUserParams(invite.fromIdentifier, invite.fromUserId), null).map { participant ->
        participant?.let(::displayNameOf) ?: PhoneNumberFormatter2().formatForDisplay(invite.fromIdentifier)
    }
