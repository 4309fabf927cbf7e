/*
 * Module-internal pair of an id and a formatted string, equal when both match; hashCode starts
 * from id and folds in formatted with factor 31.
 */
package unnamed

internal class PhoneNumber14(
  val id: String,
  val formatted: String
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PhoneNumber14) return false
    return id == other.id && formatted == other.formatted
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + formatted.hashCode()
    return result
  }

  override fun toString(): String = "PhoneNumber(id=$id, formatted=$formatted)"
}
