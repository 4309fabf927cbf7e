/*
 * Wraps one User8, and equality, hash code and text form all come from that user alone.
 */
package unnamed

class OnMentionEntityUser(val user: User8) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OnMentionEntityUser) return false
    return user == other.user
  }

  override fun hashCode(): Int {
    return user.hashCode()
  }

  override fun toString(): String {
    return "OnMentionEntityUser(user=$user)"
  }
}
