package unnamed

/**
 * A participant's PhoneChannelParticipant branch (ConversationParticipantInfo's onPhoneChannelParticipant), as
 * its reader PhoneInfoAdapter reads it: the required phone number UserBlockAdapter reads (id,
 * isBlocked) and the nullable phone channel ChannelAdapter reads.
 */
data class OnPhoneChannelParticipant2(
    @JvmField val phoneNumber: PhoneNumber22,
    @JvmField val phoneChannel: PhoneChannelWithOwner?,
)
