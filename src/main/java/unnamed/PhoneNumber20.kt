/*
 * Phone number value whose equals comes from the data class. The hand-written hashCode folds the
 * same four fields, isBlocked before number, and toString labels them PhoneNumber.
 */
package unnamed

public data class PhoneNumber20(
  @JvmField val id: String,
  @JvmField val formatted: String,
  @JvmField val number: String,
  @JvmField val isBlocked: Boolean,
) {
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + formatted.hashCode()
    result = 31 * result + isBlocked.hashCode()
    result = 31 * result + number.hashCode()
    return result
  }

  override fun toString(): String =
    "PhoneNumber(id=" + id + ", formatted=" + formatted + ", isBlocked=" + isBlocked +
      ", number=" + number + ")"
}
