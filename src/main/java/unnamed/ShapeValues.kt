package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Strokes for compiled-form callers, which pass dp as floats and colours as longs. */
object ShapeValues {
    /** A [width] dp stroke in [color]. */
    @JvmStatic
    fun borderStroke(color: Long, width: Float): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}
