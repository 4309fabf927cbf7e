/*
 * Pairs a participant's phone number with its optional phone channel.
 */
package unnamed

data class OnPhoneChannelParticipant(
  val phoneNumber: PhoneNumber2,
  val phoneChannel: PhoneChannel?,
)
