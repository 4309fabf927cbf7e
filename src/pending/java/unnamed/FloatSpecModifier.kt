/*
 * Value-mapper spec made of a threshold, a packed value and an enabled flag; create builds a
 * ValueNode from the source with these settings.
 */
package unnamed

public class FloatSpecModifier(
  public val threshold: Float,
  public val packedValue: Long,
  public val enabled: Boolean,
) : ValueMapper5 {
  public override fun create(source: InputSource): NodeHandle =
      ValueNode(source, enabled, threshold, ValueProducer(this, 3), 1)

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FloatSpecModifier) return false
    // threshold is compared through Dimension.isEqual rather than ==, and enabled is checked
    // first.
    return enabled == other.enabled && Dimension.isEqual(threshold, other.threshold) &&
        packedValue == other.packedValue
  }

  public override fun hashCode(): Int {
    val result = enabled.hashCode() * 31
    // 961 = 31 * 31: a null slot between threshold and packedValue hashes to 0
    return (threshold.hashCode() + result) * 961 + packedValue.hashCode()
  }
}
