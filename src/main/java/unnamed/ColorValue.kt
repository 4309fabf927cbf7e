package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * Compose [Color] operations for compiled-form callers, which hold a colour as its packed value
 * (`Color.value` as a long). The `(alpha, mask, color)` copies are `color.copy(alpha = alpha)`: the
 * mask (14) says red, green and blue were left out, so they stay the colour's own.
 */
object ColorValue {
    /** [Color.Unspecified], packed. */
    @JvmField
    val Unspecified: Long = Color.Unspecified.value.toLong()

    @JvmStatic
    fun alpha(color: Long): Float = Color(color.toULong()).alpha

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun withAlpha(alpha: Float, mask: Int, color: Long): Long =
        Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun withAlpha(alpha: Float, mask: Int, color: Color): Color = color.copy(alpha = alpha)

    /** A boxed [Color]'s packed value (a Java caller cannot unbox it). */
    @JvmStatic
    fun of(color: Any?): Long = (color as Color).value.toLong()

    /** [toArgb] of a packed colour. */
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}
