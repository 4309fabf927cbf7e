/*
 * Republishes each of Compose's nine two-axis Alignment constants, and its three vertical and
 * three horizontal one-axis ones, as a static field that callers read without going through the
 * companion.
 */
package unnamed

import androidx.compose.ui.Alignment

/** The compose [Alignment] constants, as fields for compiled-form callers. */
object Alignments {
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val topCenter: Alignment = Alignment.TopCenter
    @JvmField val topEnd: Alignment = Alignment.TopEnd
    @JvmField val centerStart: Alignment = Alignment.CenterStart
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val centerEnd: Alignment = Alignment.CenterEnd
    @JvmField val bottomStart: Alignment = Alignment.BottomStart
    @JvmField val bottomCenter: Alignment = Alignment.BottomCenter
    @JvmField val bottomEnd: Alignment = Alignment.BottomEnd
    /**
     * The one-axis values start here. A Vertical value places content along the vertical axis
     * only, for parameters such as a Row's verticalAlignment; the Horizontal values below do the
     * same for the horizontal axis.
     */
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val bottom: Alignment.Vertical = Alignment.Bottom
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val end: Alignment.Horizontal = Alignment.End
}
