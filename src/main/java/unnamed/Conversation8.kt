/*
 * Holds a title and a list of activities with a fixed subtitle; equality, hashing and toString
 * cover all three.
 */
package unnamed

class Conversation8(val title: String, val activities: List<Any>) {
  /**
   * Same on every instance, so it never makes two conversations unequal.
   */
  val subtitle: String = "Subtitle placeholder"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Conversation8) return false

    return title == other.title && subtitle == other.subtitle && activities == other.activities
  }

  override fun hashCode(): Int {
    // Combines hashes in the order equals compares them, using multiplier 31.
    return (title.hashCode() * 31 + subtitle.hashCode()) * 31 + activities.hashCode()
  }

  override fun toString(): String =
    "Conversation(title=$title, subtitle=$subtitle, activities=$activities)"
}
