package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * Compose foundation's `Modifier.background` for compiled-form callers, which pass the colour as
 * its packed value (`Color.value` as a long). Source-form callers may pass a [Color].
 */
object BackgroundModifiers {
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    @JvmStatic
    fun background(modifier: Modifier, color: Color, shape: Shape): Modifier =
        modifier.background(color, shape)

    /**
     * The `$default` form: bit 1 of [mask] set means the shape was left out, so the rectangle the
     * library uses by default applies.
     */
    @JvmStatic
    fun backgroundBrush(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        modifier.background(brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape)
}
