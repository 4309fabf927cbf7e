/*
 * Pairs a participant's phone number with a phone channel, which may be null.
 */
package unnamed

data class OnPhoneChannelParticipant(
  val phoneNumber: PhoneNumber,
  val phoneChannel: PhoneChannel?
)
