/*
 * Pairs a __typename with a GlobalSearchParticipantInfo and is equal to another only when both
 * fields match; the hash folds both with factor 31, and toString labels the value Participant1.
 */
package unnamed

class GlobalSearchParticipant(
  val __typename: String,
  val globalSearchParticipantInfo: GlobalSearchParticipantInfo
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GlobalSearchParticipant) return false
    return __typename == other.__typename &&
        globalSearchParticipantInfo == other.globalSearchParticipantInfo
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + globalSearchParticipantInfo.hashCode()
    return result
  }

  override fun toString(): String =
      "Participant1(__typename=$__typename, globalSearchParticipantInfo=$globalSearchParticipantInfo)"
}
