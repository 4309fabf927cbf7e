/*
 * Forward target tagged by a type name, with one nullable field for each participant kind; the
 * text form prints each field under an on-prefixed label and uses the class name
 * ForwardDestination1.
 */
package unnamed

data class ForwardDestination(
    @JvmField val typename: String,
    @JvmField val contactParticipant: ContactSummaryParticipant?,
    @JvmField val userParticipant: UserField?,
    @JvmField val phoneChannelParticipant: PhoneChannelParticipant?,
    @JvmField val anonymousParticipant: AnonymousParticipantState?
) {
    override fun toString(): String {
        return "ForwardDestination1(__typename=" + typename + ", onContactParticipant=" + contactParticipant + ", onUserParticipant=" + userParticipant + ", onPhoneChannelParticipant=" + phoneChannelParticipant + ", onAnonymousParticipant=" + anonymousParticipant + ")"
    }
}
