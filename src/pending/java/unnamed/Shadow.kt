/*
 * Models a drop shadow whose offset, color and clamped alpha vary by instance. Equality, hashing
 * and the printed form also mix in the fixed constants, with offset and color formatted by helper
 * calls.
 */
package unnamed

import kotlin.ranges.coerceIn

// Radius 2, spread 0, blend mode 3 and a null brush are fixed for every instance.
class Shadow(val offset: Long, val color: Long, alpha: Float) {

    /**
     * Alpha is clamped on construction: 1.5 becomes 1.0 and -0.2 becomes 0.0.
     */
    val alpha: Float = alpha.coerceIn(0.0f, 1.0f)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Shadow) return false

        // This check compares the fixed constants with themselves, so its outcome depends only on
        // ac6.b and not on either instance.
        if (!ac6.b(2.0f, 2.0f) || !ac6.b(0.0f, 0.0f)) return false
        if (offset != other.offset) return false
        // The clamped values are compared, so shadows built with alpha 1.5 and 2.0 are equal.
        if (alpha != other.alpha) return false
        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        var result = 2.0f.hashCode()
        result = 31 * result + 0.0f.hashCode()
        result = 31 * result + offset.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + 3.hashCode()
        result = 31 * result + color.hashCode()
        // the null brush contributes 0
        return 31 * result
    }

    override fun toString(): String {
        return "Shadow(radius=" + ac6.c(2.0f) + ", spread=" + ac6.c(0.0f) + ", offset=" + cc6.c(offset) +
            ", alpha=" + alpha + ", blendMode=" + jb1.a(3) + ", color=" + vt2.h(color) + ", brush=null)"
    }
}
