package unnamed

data class ForwardDestination(
    val typename: String,
    val contactParticipant: ContactParticipant?,
    val userParticipant: UserParticipant?,
    val phoneChannelParticipant: PhoneChannelParticipant?,
    val anonymousParticipant: AnonymousParticipantState?
) {
    /**
     * The labels differ from the property names: ForwardDestination1, __typename and an "on"
     * prefix on each participant.
     */
    override fun toString(): String {
        return "ForwardDestination1(__typename=" + typename + ", onContactParticipant=" + contactParticipant + ", onUserParticipant=" + userParticipant + ", onPhoneChannelParticipant=" + phoneChannelParticipant + ", onAnonymousParticipant=" + anonymousParticipant + ")"
    }
}
