package unnamed

import com.telmelia.models.call.CallParticipantStatus
import com.telmelia.models.call.PhoneCall

public data class Participant(
    val id: RoomParticipantId,
    val phoneNumber: PhoneNumber,
    val userId: UserId?,
    val inbox: Inbox?,
    val account: Account?,
    val member: MemberWithPresence?,
    val contact: Contact?,
    val status: CallParticipantStatus,
    val isSpeaking: Boolean,
    val isMuted: Boolean,
    val recording: Recording?,
    val isOnHold: Boolean,
    val isOnSelfHold: Boolean,
    val removedAt: String?,
    val forwardedVia: Inbox?,
    val forwardeeVia: Inbox?,
) {
    /**
     * Checks run in order, so an account outranks a member and a member outranks an inbox; a
     * participant with none of the three is External.
     */
    val role: PhoneCall.Role
        get() = when {
            account != null -> PhoneCall.Role.User
            member != null -> PhoneCall.Role.Internal
            inbox != null -> PhoneCall.Role.SharedInbox
            else -> PhoneCall.Role.External
        }
}
