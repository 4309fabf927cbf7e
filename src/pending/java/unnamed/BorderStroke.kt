/*
 * Pairs a stroke width with a brush and gives them value equality, a combined hash and a readable
 * string, matching each other field by field.
 */
package unnamed

class BorderStroke constructor(
    val width: Dp,
    val brush: Brush
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BorderStroke) {
            return false
        }
        return width == other.width && brush == other.brush
    }

    override fun hashCode(): Int {
        return width.hashCode() * 31 + brush.hashCode()
    }

    override fun toString(): String {
        return "BorderStroke(width=$width, brush=$brush)"
    }
}
