package unnamed

/**
 * Both fields are nullable, so either may be missing from a response.
 */
data class OnUserParticipant(
  val user: UserInfo?,
  val phoneChannel: PhoneChannelNumber?
)
