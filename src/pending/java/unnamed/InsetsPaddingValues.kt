/*
 * Exposes insets as padding values. Each side asks insets for its size at density and converts
 * that result with the same density. Left and right pass the layout direction through, so insets
 * decides how direction maps to each side. Equality and hashing use both insets and density.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

class InsetsPaddingValues(val insets: ButtonColors, density: DensityImpl) : ColorScheme {
    /**
     * The constructor's density is kept as a Density2. Every side uses it both to read insets and
     * to convert.
     */
    val density: Density2 = density

    override fun topPadding(): Float = with(density) { insets.top(density).toDp() }
    override fun leftPadding(layoutDirection: LayoutDirection): Float = with(density) {
        insets.left(
            density,
            layoutDirection
        ).toDp()
    }

    override fun rightPadding(layoutDirection: LayoutDirection): Float = with(density) {
        insets.right(
            density,
            layoutDirection
        ).toDp()
    }

    override fun bottomPadding(): Float = with(density) { insets.bottom(density).toDp() }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InsetsPaddingValues) return false

        return insets == other.insets &&
            density == other.density
    }

    override fun hashCode(): Int {
        var result = insets.hashCode()
        result = 31 * result + density.hashCode()
        return result
    }

    override fun toString(): String = "InsetsPaddingValues(insets=$insets, density=$density)"
}
