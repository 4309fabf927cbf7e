/*
 * Holds only a __typename string, so two instances are equal exactly when those strings match, and
 * the hash is that string's hash.
 */
package unnamed

public class OnSystemUserParticipant(
  public val __typename: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OnSystemUserParticipant) return false

    if (__typename != other.__typename) return false

    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    return result
  }

  override fun toString(): String = "OnSystemUserParticipant(__typename=${__typename})"
}
