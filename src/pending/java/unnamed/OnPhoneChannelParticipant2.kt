package unnamed

/**
 * phoneChannel may be null while a phone number is always present.
 */
data class OnPhoneChannelParticipant(
  @JvmField val phoneNumber: PhoneNumber2,
  @JvmField val phoneChannel: PhoneChannel?,
)
