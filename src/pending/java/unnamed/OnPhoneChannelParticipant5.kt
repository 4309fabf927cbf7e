package unnamed

/**
 * phoneChannel may be null, while phoneNumber is always present.
 */
data class OnPhoneChannelParticipant(
  @JvmField val phoneNumber: BlockedStatus,
  @JvmField val phoneChannel: PhoneChannel23?
)
