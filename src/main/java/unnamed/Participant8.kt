/*
 * Wraps a participant's type name with its global search info; toString labels it Participant.
 */
package unnamed

data class Participant8(
  @JvmField val typename: String,
  @JvmField val globalSearchParticipantInfo: GlobalSearchParticipantInfo
) {
  override fun toString(): String =
      "Participant(__typename=$typename, globalSearchParticipantInfo=$globalSearchParticipantInfo)"
}
