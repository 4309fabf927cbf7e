/*
 * Participant result keyed by __typename, with one nullable field for each of the four participant
 * kinds.
 */
package unnamed

data class Participant6(
  val __typename: String,
  val onContactParticipant: OnContactParticipant2?,
  val onAnonymousParticipant: OnAnonymousParticipant3?,
  val onPhoneChannelParticipant: OnPhoneChannelParticipant?,
  val onUserParticipant: OnUserParticipant?
)
