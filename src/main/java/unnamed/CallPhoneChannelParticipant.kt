package unnamed

/**
 * The CallParticipantInfo fragment's `... on PhoneChannelParticipant { phoneChannel { __typename id ...PhoneChannelAvatar } }`
 * branch, which ParticipantAdapter names `PhoneChannelParticipant` (the build's class of that name holds a phoneChannel
 * of id, symbol and name), as its reader PhoneChannelParticipantAdapter reads it; the phoneChannel is
 * PhoneChannel21, which ParticipantAdapter3 reads.
 */
data class CallPhoneChannelParticipant(
    @JvmField val phoneChannel: PhoneChannel21?,
) {
    override fun toString(): String = "OnPhoneChannelParticipant(phoneChannel=$phoneChannel)"
}
