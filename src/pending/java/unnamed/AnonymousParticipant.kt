package unnamed

data class AnonymousParticipant(
    @JvmField val __typename: String,
    @JvmField val phoneNumber: PhoneNumber7,
    @JvmField val anonymousAvatar: AnonymousAvatar
) {

    /**
     * Logs as "OnAnonymousParticipant", with all three fields included.
     */
    override fun toString(): String =
        "OnAnonymousParticipant(__typename=$__typename, phoneNumber=$phoneNumber, anonymousAvatar=$anonymousAvatar)"
}
