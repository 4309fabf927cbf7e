package unnamed

import com.telmelia.domain.implementation.legacy.ObserveMatchingParticipantUseCase
import com.telmelia.models.contact.Contact
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * The name the incoming call screen gives the caller of [invite], in the order of
 * LookupParticipantsForCallInviteUseCaseImpl: the workspace member with the caller's user id, else
 * the stored contact (then member) with the caller's number, as ObserveMatchingParticipantUseCase
 * matches them and displayNameOf names them; with neither, the pending contact suggestion for the
 * number (its first and last name); else the number formatted for display.
 */
internal fun ObserveMatchingParticipantUseCase.observeCallerName(invite: CallInvite2): Flow<String> =
    observeCallerName(invite, invite.fromUserId)

/** A user id that names no member is followed by the lookup of the number alone. */
private fun ObserveMatchingParticipantUseCase.observeCallerName(invite: CallInvite2, userId: UserId?): Flow<String> =
    observeWithContext(NumberUserParams(invite.fromIdentifier, userId), null).flatMapLatest { participant ->
        if (participant is MemberParticipant || participant is Contact || participant is SystemUser) {
            flowOf(displayNameOf(participant) ?: PhoneNumberFormatter2().formatForDisplay(invite.fromIdentifier))
        } else if (userId != null) {
            observeCallerName(invite, null)
        } else {
            val context = ServiceContext(ServiceContext.Operation.Flow, "IncomingCallerName_suggestion", null, LogConfig())
            participantRepository.observeContactSuggestion(context, invite.fromIdentifier).map { suggestion ->
                suggestion?.let { joinNonBlank(it.firstName, it.lastName, "") }?.ifBlank { null }
                    ?: PhoneNumberFormatter2().formatForDisplay(invite.fromIdentifier)
            }
        }
    }
