package unnamed

/**
 * Both fields are nullable, so either may be missing from a response.
 */
data class OnUserParticipant(
  @JvmField val user: UserInfo?,
  @JvmField val phoneChannel: PhoneChannelNumber?
)
