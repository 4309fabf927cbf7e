/*
 * Data class key that compares shape, size, layout direction, density and shadow by value. Its
 * properties are var, so changing one also changes equals and hashCode.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.LayoutDirection

data class ShadowKey(
    var shape: OutlineFactory,
    var size: Size,
    var layoutDirection: LayoutDirection,
    var density: Float,
    var shadow: Shadow?,
)
