/*
 * Holds an id, a number and a blocked flag as JVM fields. Equality checks all three, and hashCode
 * mixes id, then isBlocked, then number with the multiplier 31.
 */
package unnamed

class PhoneNumber23(
  @JvmField val id: String,
  @JvmField val number: String,
  @JvmField val isBlocked: Boolean,
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PhoneNumber23) return false
    return id == other.id &&
        isBlocked == other.isBlocked &&
        number == other.number
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + isBlocked.hashCode()
    result = 31 * result + number.hashCode()
    return result
  }

  override fun toString(): String =
      "PhoneNumber2(id=$id, isBlocked=$isBlocked, number=$number)"
}
