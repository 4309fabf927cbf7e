/*
 * Mutable holder for the reusable drawing objects of a border, with value equality over its four
 * nullable fields.
 */
package unnamed

public class BorderCache {
  public var imageBitmap: Placeholder? = null

  public var canvas: AndroidCanvasDrawer? = null

  public var canvasDrawScope: ClipStrategy? = null

  public var borderPath: AndroidPath? = null

  /**
   * Equality reads the current field values, so assigning a field also changes equality and the
   * hash, which matters if an instance sits in a hashed collection.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BorderCache) return false
    if (imageBitmap != other.imageBitmap) return false
    if (canvas != other.canvas) return false
    if (canvasDrawScope != other.canvasDrawScope) return false
    if (borderPath != other.borderPath) return false
    return true
  }

  override fun hashCode(): Int {
    // Null fields count as 0, so an all-null cache hashes to 0, and each later field is mixed in
    // by multiplying by 31.
    var result = imageBitmap?.hashCode() ?: 0
    result = 31 * result + (canvas?.hashCode() ?: 0)
    result = 31 * result + (canvasDrawScope?.hashCode() ?: 0)
    result = 31 * result + (borderPath?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "BorderCache(imageBitmap=$imageBitmap, canvas=$canvas, canvasDrawScope=$canvasDrawScope, borderPath=$borderPath)"
}
