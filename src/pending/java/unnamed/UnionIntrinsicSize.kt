/*
 * Combines two inset sources by taking the larger of their two values on each side, so the result
 * covers both. For example, tops of 24 and 0 give 24. The left and right sides also pass the
 * layout direction to both sources.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

data class UnionIntrinsicSize(
    val first: InsetsSource,
    val second: InsetsSource
) : InsetsSource {
    override fun getTop(density: Density2): Int =
        maxOf(first.getTop(density), second.getTop(density))

    override fun getLeft(density: Density2, layoutDirection: LayoutDirection): Int =
        maxOf(first.getLeft(density, layoutDirection), second.getLeft(density, layoutDirection))

    override fun getBottom(density: Density2): Int =
        maxOf(first.getBottom(density), second.getBottom(density))

    override fun getRight(density: Density2, layoutDirection: LayoutDirection): Int =
        maxOf(first.getRight(density, layoutDirection), second.getRight(density, layoutDirection))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnionIntrinsicSize) return false

        return other.first == first && other.second == second
    }

    override fun hashCode(): Int {
        // The hash is first plus 31 times second, so swapping the two sources usually changes it,
        // which matches the order-sensitive equals.
        return first.hashCode() + 31 * second.hashCode()
    }

    override fun toString(): String = "($first ∪ $second)"
}
