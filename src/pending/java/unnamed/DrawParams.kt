/*
 * Mutable bundle of drawing inputs with value equality over all four fields and a readable
 * toString.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

class DrawParams {
    /**
     * density, layoutDirection and canvas must all be set before equals, hashCode or toString
     * runs, or the read throws UninitializedPropertyAccessException.
     */
    lateinit var density: Density
    lateinit var layoutDirection: LayoutDirection
    lateinit var canvas: Canvas
    var size: Long = 0L

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawParams) return false

        if (density != other.density) return false
        if (layoutDirection != other.layoutDirection) return false
        if (canvas != other.canvas) return false
        if (!PackedSize2.areEqual(size, other.size)) return false

        return true
    }

    /**
     * size is hashed as a raw Long but compared through PackedSize2, and the hash changes whenever
     * any field is reassigned.
     */
    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + layoutDirection.hashCode()
        result = 31 * result + canvas.hashCode()
        result = 31 * result + size.hashCode()
        return result
    }

    override fun toString(): String =
        "DrawParams(density=$density, layoutDirection=$layoutDirection, canvas=$canvas, " +
                "size=${PackedSize2.describe(size)})"
}
