package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupPositionProvider

/**
 * Being a data class, two providers with equal offset, density and callback compare equal.
 */
private data class DropdownMenuPositionProvider2(
    val contentOffset: DpOffset,
    private val density: Density,
    val onPositionCalculated: (IntRect, IntRect) -> Unit,
) : PopupPositionProvider {

    /**
     * Returns the popup's top-left corner in window pixels and reports the anchor and final popup
     * rectangles to onPositionCalculated.
     */
    override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize): IntOffset {
        // Dp values become pixels at this density. At density 2 the 48.dp margin is 96 px, so in a
        // 1000 px tall window the popup must lie between 96 and 904.
        with(density) {
                // The min distance kept between the popup and the top and bottom edges of the window.
                val popupMargin = 48.dp.roundToPx()
                // The relative vertical offset as specified by the user.
                val verticalOffset = contentOffset.y.roundToPx()
                // The relative horizontal offset as specified by the user.
                val horizontalOffset = contentOffset.x.roundToPx() * (if (layoutDirection == LayoutDirection.Ltr) 1 else -1)

                // Find the most suitable x offset, depending on our horizontal layout direction. When the menu
                // cannot fit beside the anchor, align it with an edge of the window.
                val x = (if (layoutDirection == LayoutDirection.Ltr) {
                    // Candidates are tried in order and the first that fits wholly inside the
                    // window wins. Example: window 1000, popup 300, anchor 800–900 gives 800 (ends
                    // at 1100, rejected), then 600.
                    listOf(
                        anchorBounds.left + horizontalOffset, // Open to the right
                        anchorBounds.right - popupContentSize.width + horizontalOffset, // Open to the left
                        // Align with the left window edge if the anchor starts off-screen, else with the right one.
                        if (anchorBounds.left < 0) 0 else windowSize.width - popupContentSize.width,
                    )
                } else {
                    // Right-to-left tries the left-opening position first, with the offset already
                    // negated. If no candidate fits, x opens leftward from the anchor's right
                    // edge, even if it overflows.
                    listOf(
                        anchorBounds.right - popupContentSize.width + horizontalOffset, // Open to the left
                        anchorBounds.left + horizontalOffset, // Open to the right
                        // Align with the left window edge unless the anchor ends off-screen, else with the right one.
                        if (anchorBounds.right <= windowSize.width) 0 else windowSize.width - popupContentSize.width,
                    )
                }).firstOrNull { it >= 0 && it + popupContentSize.width <= windowSize.width } ?: (anchorBounds.right - popupContentSize.width + horizontalOffset)

                // Find the most suitable y offset, keeping the popup within the margins of the window.
                val y = listOf(
                    maxOf(anchorBounds.bottom + verticalOffset, popupMargin), // Open to the bottom
                    anchorBounds.top - popupContentSize.height + verticalOffset, // Open to the top
                    anchorBounds.top - popupContentSize.height / 2 + verticalOffset, // Centered on the anchor's top edge
                    windowSize.height - popupContentSize.height - popupMargin, // Aligned with the bottom of the window, keeping the margin
                ).firstOrNull { it >= popupMargin && it + popupContentSize.height <= windowSize.height - popupMargin } ?: (anchorBounds.top - popupContentSize.height + verticalOffset)

                // The reported rectangle is the final placement, which may still overflow the
                // window when a fallback position was used.
                onPositionCalculated(
                    anchorBounds,
                    IntRect(
                        left = x,
                        top = y,
                        right = x + popupContentSize.width,
                        bottom = y + popupContentSize.height,
                    ),
                )

                return IntOffset(x, y)
            }
        }

    override fun toString(): String =
        "DropdownMenuPositionProvider(contentOffset=$contentOffset, density=$density, onPositionCalculated=$onPositionCalculated)"
    }
