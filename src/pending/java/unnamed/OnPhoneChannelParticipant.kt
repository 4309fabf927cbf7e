package unnamed

/**
 * phoneChannel may be null; phoneNumber is always required.
 */
data class OnPhoneChannelParticipant(
  @JvmField val phoneNumber: PhoneNumber,
  @JvmField val phoneChannel: PhoneChannel?
)
