package unnamed

/**
 * phoneChannel may be null, while phoneNumber is always present.
 */
data class OnPhoneChannelParticipant(
  val phoneNumber: BlockedStatus,
  val phoneChannel: PhoneChannel23?
)
