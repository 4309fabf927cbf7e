/*
 * Optional user summary and phone channel of a user participant; either may be null.
 */
package unnamed

data class OnUserParticipant(
  @JvmField val user: ParticipantSummary?,
  @JvmField val phoneChannel: PhoneChannelNumber?
)
