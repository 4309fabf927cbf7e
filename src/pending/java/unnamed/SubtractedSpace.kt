/*
 * Insets formed by subtracting one ButtonColors from another side by side, with each side floored
 * at zero, so a top of 8 minus 12 gives 0. Left and right pass the layout direction to both
 * operands. Equality and hashing use the two operands in order, so swapping them gives a different
 * value.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

class SubtractedSpace(
    private val minuend: ButtonColors,
    private val subtrahend: ButtonColors,
) : ButtonColors {
    override fun getTop(density: Density2): Int =
        (minuend.getTop(density) - subtrahend.getTop(density)).coerceAtLeast(0)

    override fun getLeft(density: Density2, direction: LayoutDirection): Int =
        (minuend.getLeft(density, direction) - subtrahend.getLeft(density, direction)).coerceAtLeast(0)

    override fun getBottom(density: Density2): Int =
        (minuend.getBottom(density) - subtrahend.getBottom(density)).coerceAtLeast(0)

    override fun getRight(density: Density2, direction: LayoutDirection): Int =
        (minuend.getRight(density, direction) - subtrahend.getRight(density, direction)).coerceAtLeast(0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubtractedSpace) return false
        return other.minuend == minuend && other.subtrahend == subtrahend
    }

    override fun hashCode(): Int = minuend.hashCode() * 31 + subtrahend.hashCode()

    override fun toString(): String = "($minuend - $subtrahend)"
}
