/*
 * Links a participant's number id, number, user id and room-participant id.
 */
package unnamed

data class FromParticipant(
  val numberId: String,
  val number: String,
  val userId: String,
  val roomParticipantId: String
)
