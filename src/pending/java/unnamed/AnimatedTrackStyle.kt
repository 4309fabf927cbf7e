/*
 * Bundles a brush, a width and height, and a set of state colors for an animated track into one
 * value object. Equality checks the fields one by one in declaration order and stops at the first
 * mismatch. A fixed 1.0 component takes part in both equals and hashCode, so it never tells two
 * instances apart. No toString is defined here, so the inherited one is used.
 */
package unnamed

class AnimatedTrackStyle(
    val brush: OutlineFactory,
    val color: Long,
    val width: Float,
    val height: Float,
    val disabledColor: Long,
    val pressedColor: Long,
    val hoveredColor: Long,
    val focusedColor: Long,
    val errorColor: Long,
    val activeColor: Long,
    val inactiveColor: Long,
    val selectedColor: Long,
    val shadowColor: Long
) {

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is AnimatedTrackStyle -> false
            brush != other.brush -> false
            color != other.color -> false
            // Width and height go through DpValues.areEqual rather than !=, while the colors and
            // the brush use plain equality.
            !DpValues.areEqual(width, other.width) -> false
            !DpValues.areEqual(height, other.height) -> false
            // fixed 1.0 component shared by every instance
            !DpValues.areEqual(1.0f, 1.0f) -> false
            disabledColor != other.disabledColor -> false
            pressedColor != other.pressedColor -> false
            hoveredColor != other.hoveredColor -> false
            focusedColor != other.focusedColor -> false
            errorColor != other.errorColor -> false
            activeColor != other.activeColor -> false
            inactiveColor != other.inactiveColor -> false
            selectedColor != other.selectedColor -> false
            shadowColor != other.shadowColor -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        var result = brush.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + width.hashCode()
        result = 31 * result + height.hashCode()
        // The constant term adds the same amount to every hash, keeping the hash in line with the
        // fixed component checked in equals.
        result = 31 * result + 1.0f.hashCode()
        result = 31 * result + disabledColor.hashCode()
        result = 31 * result + pressedColor.hashCode()
        result = 31 * result + hoveredColor.hashCode()
        result = 31 * result + focusedColor.hashCode()
        result = 31 * result + errorColor.hashCode()
        result = 31 * result + activeColor.hashCode()
        result = 31 * result + inactiveColor.hashCode()
        result = 31 * result + selectedColor.hashCode()
        result = 31 * result + shadowColor.hashCode()
        return result
    }
}
