package unnamed

data class Participant9(
    @JvmField val __typename: String,
    @JvmField val onPhoneParticipant: PhoneParticipantEvent?
) {
    /**
     * Output reads Participant, and an absent onPhoneParticipant prints as null.
     */
    override fun toString(): String = "Participant(__typename=$__typename, onPhoneParticipant=$onPhoneParticipant)"
}
