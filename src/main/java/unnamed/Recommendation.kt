/*
 * Holds one text value and compares, hashes and prints by that text alone, so equal texts mean
 * equal recommendations.
 */
package unnamed

class Recommendation(
  val text: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Recommendation) return false
    if (text != other.text) return false
    return true
  }

  override fun hashCode(): Int {
    return text.hashCode()
  }

  override fun toString(): String {
    return "Recommendation(text=$text)"
  }
}
