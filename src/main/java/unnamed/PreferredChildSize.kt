package unnamed

import android.graphics.Rect
import android.util.Size

/**
 * Preferred size of a child together with its crop rectangle before scaling.
 *
 * @property cropRectBeforeScaling The crop rectangle of the selected child before scaling is applied.
 * @property childSizeToScale The child size used for scaling.
 * @property originalSelectedChildSize The original size of the selected child.
 */
data class PreferredChildSize(
    val cropRectBeforeScaling: Rect,
    val childSizeToScale: Size,
    val originalSelectedChildSize: Size
)
