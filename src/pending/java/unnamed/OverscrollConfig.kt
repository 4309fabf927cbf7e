/*
 * Holds a fixed glow color constant and zero-valued padding for overscroll drawing, with value
 * equality, hashing and text output over both fields.
 */
package unnamed

import kotlin.ULong

internal class OverscrollConfig {
    val glowColor: ULong = colorOf(4284900966L)
    val drawPadding: PaddingValues = insetsAllDefault(0.0f, 3)
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact class, so instances of any other class never compare equal.
        if (other?.javaClass != OverscrollConfig::class.java) return false
        other as OverscrollConfig
        return glowColor == other.glowColor && drawPadding == other.drawPadding
    }

    override fun hashCode(): Int {
        val colorHash = this.glowColor.hashCode()
        val paddingHash = this.drawPadding.hashCode()
        // Combines both field hashes with the usual 31 multiplier, matching the fields equals
        // compares.
        return colorHash * 31 + paddingHash
    }

    override fun toString(): String {
        val builder = StringBuilder("OverscrollConfiguration(glowColor=")
        appendColor(glowColor, ", drawPadding=", builder)
        return builder.append(drawPadding).append(')').toString()
    }
}
