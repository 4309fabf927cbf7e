/*
 * Models one call participant, with optional links to an inbox, account, member and contact, plus
 * live flags for speaking, mute and hold state. The role is not stored; it is worked out from
 * which of those links are set.
 */
package unnamed

import com.telmelia.models.call.CallParticipantStatus
import com.telmelia.models.call.PhoneCall
import com.telmelia.data.Account
import com.telmelia.models.contact.Contact

public data class Participant7(
    val id: String,
    val phoneNumber: PhoneNumberValue,
    val userId: UserId?,
    val inbox: Inbox? = null,
    val account: Account? = null,
    val member: MemberWithPresence2? = null,
    val contact: Contact? = null,
    val status: CallParticipantStatus,
    val isSpeaking: Boolean = false,
    val isMuted: Boolean = false,
    val recording: Recording? = null,
    val isOnHold: Boolean = false,
    val isOnSelfHold: Boolean = false,
    val removedAt: String? = null,
    val forwardedVia: Inbox? = null,
    val forwardeeVia: Inbox? = null,
) {
    val role: PhoneCall.Role
        get() = when {
            // The checks run in order, so a participant with both an account and a member is User.
            // One with no account, member or inbox is External.
            account != null -> PhoneCall.Role.User
            member != null -> PhoneCall.Role.Internal
            // Only inbox counts here; a set forwardedVia or forwardeeVia alone still gives
            // External.
            inbox != null -> PhoneCall.Role.SharedInbox
            else -> PhoneCall.Role.External
        }
}
