/*
 * Wraps a base font setting with a weight; equality and hashing both use the two fields, so equal
 * instances hash alike.
 */
package unnamed

class FontWithWeight(
  val baseFont: FontVariationSettings,
  val weight: Int,
) : FontVariationSettings() {

  override fun equals(other: Any?): Boolean {
    return other is FontWithWeight && other.baseFont == baseFont && other.weight == weight
  }

  override fun hashCode(): Int {
    return weight * 31 + baseFont.hashCode()
  }
}
