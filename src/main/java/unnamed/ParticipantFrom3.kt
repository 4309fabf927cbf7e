/*
 * A sender's type name and thread participant info; toString labels it From.
 */
package unnamed

data class ParticipantFrom3(
  val typename: String,
  val threadParticipantInfo: ThreadParticipantInfo
) {
  override fun toString(): String =
      "From(__typename=$typename, threadParticipantInfo=$threadParticipantInfo)"
}
