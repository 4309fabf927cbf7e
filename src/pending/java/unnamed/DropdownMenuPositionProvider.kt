/*
 * Places a dropdown popup beside its anchor within the window. The constructor turns the dp
 * content offset and density into pixel candidate positioners for each axis. calculatePosition
 * tries each axis's candidates in order, keeping the first that fits or else the last. It packs x
 * and y into one Long and reports the resulting rectangle to the listener.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

class DropdownMenuPositionProvider(
    private val contentOffset: Long,
    private val density: Density2,
    private val onPositionCalculated: PositionCalculatedListener
) : PositionProvider {
    // Minimum distance kept between the menu and the top and bottom edges of the window.
    private val verticalMargin: Int = density.roundToPx(48f)
    private val topAnchorYOffset: HorizontalMenuPosition
    private val bottomAnchorYOffset: HorizontalMenuPosition
    private val startMenuAlignment: SideOffsetPositioner
    private val endMenuAlignment: SideOffsetPositioner

    private val startMenuXOffset: VerticalMenuPosition
    private val endMenuXOffset: VerticalMenuPosition
    private val centerMenuXOffset: VerticalMenuPosition
    /**
     * The last y candidate, picked per call by which half of the window holds the anchor's center;
     * both are built with verticalMargin.
     */
    private val startMenuAlignmentFallback: VerticalAlignment2
    private val endMenuAlignmentFallback: VerticalAlignment2

    init {
        // Rounded once to whole pixels from the dp x part of contentOffset and shared by both x
        // candidates.
        val paddingStartPx = density.roundToPx(DpOffsets.x(contentOffset))
        topAnchorYOffset = HorizontalMenuPosition(
            ValueAdapter.Start,
            ValueAdapter.Start,
            paddingStartPx
        )
        bottomAnchorYOffset = HorizontalMenuPosition(
            ValueAdapter.End,
            ValueAdapter.End,
            paddingStartPx
        )
        startMenuAlignment = SideOffsetPositioner(
            WindowAlignments.Left
        )
        endMenuAlignment = SideOffsetPositioner(
            WindowAlignments.Right
        )
        val paddingYpx = density.roundToPx(DpOffsets.y(contentOffset))
        startMenuXOffset = VerticalMenuPosition(
            ValueAdapter.Top,
            ValueAdapter.Bottom,
            paddingYpx
        )
        endMenuXOffset = VerticalMenuPosition(
            ValueAdapter.Bottom,
            ValueAdapter.Top,
            paddingYpx
        )
        centerMenuXOffset = VerticalMenuPosition(
            ValueAdapter.CenterVertically,
            ValueAdapter.Top,
            paddingYpx
        )
        startMenuAlignmentFallback = VerticalAlignment2(
            ValueAdapter.Top,
            verticalMargin
        )
        endMenuAlignmentFallback = VerticalAlignment2(
            ValueAdapter.Bottom,
            verticalMargin
        )
    }

    override fun calculatePosition(
        anchorBounds: IntBounds,
        windowSize: Long,
        layoutDirection: LayoutDirection,
        popupContentSize: Long
    ): Long {
        val positionX: Int = run {
            // High 32 bits hold x or width: with window width 1080 and anchor center x 300, 300 <
            // 540 picks startMenuAlignment, otherwise endMenuAlignment.
            val windowAlignment: HorizontalPositioner =
                if ((anchorBounds.center shr 32).toInt() < (windowSize shr 32).toInt() / 2) {
                    startMenuAlignment
                } else {
                    endMenuAlignment
                }
            listOf(topAnchorYOffset, bottomAnchorYOffset, windowAlignment).someLogic(
                anchorBounds,
                windowSize,
                popupContentSize,
                layoutDirection
            )
        }
        val positionY: Int = run {
            val windowAlignment: VerticalPositioner =
                if ((anchorBounds.center and 0xffffffffL).toInt() < (windowSize and 0xffffffffL).toInt() / 2) {
                    startMenuAlignmentFallback
                } else {
                    endMenuAlignmentFallback
                }
            listOf(startMenuXOffset, endMenuXOffset, centerMenuXOffset, windowAlignment)
                .someOtherLogic(anchorBounds, windowSize, (popupContentSize and 0xffffffffL).toInt(), verticalMargin)
        }
        // Packed as an offset: x in the high 32 bits, y in the low 32 bits.
        val retVal = (positionX.toLong() shl 32) or (positionY.toLong() and 0xffffffffL)
        // The listener gets the final rectangle before the caller does; masking y above keeps a
        // negative y from overwriting the x held in the high bits.
        onPositionCalculated.invoke(anchorBounds, RectFactory.fromOffsetAndSize(retVal, popupContentSize))
        return retVal
    }

    /**
     * Compares only the constructor inputs and verticalMargin; every candidate field is derived
     * from these in init, so equal inputs give equal positions.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DropdownMenuPositionProvider) return false
        if (contentOffset != other.contentOffset) return false
        if (density != other.density) return false
        if (verticalMargin != other.verticalMargin) return false
        if (onPositionCalculated != other.onPositionCalculated) return false
        return true
    }

    /**
     * Hashes the same four fields that equals compares, so equal providers hash alike.
     */
    override fun hashCode(): Int {
        var result = contentOffset.hashCode()
        result = 31 * result + density.hashCode()
        result = 31 * result + verticalMargin.hashCode()
        result = 31 * result + onPositionCalculated.hashCode()
        return result
    }

    override fun toString(): String {
        return "DropdownMenuPositionProvider(contentOffset=${DpOffsets.format(contentOffset)}," +
            " density=$density, " +
            "verticalMargin=$verticalMargin, " +
            "onPositionCalculated=${onPositionCalculated})"
    }

    // Returns the first horizontal position that keeps the menu inside the window, else the last candidate's.
    private fun List<HorizontalPositioner>.someLogic(
        anchorBounds: IntBounds,
        windowSize: Long,
        popupContentSize: Long,
        layoutDirection: LayoutDirection
    ): Int {
        val popupWidth = (popupContentSize shr 32).toInt()
        val windowWidth = (windowSize shr 32).toInt()
        this.forEachIndexed { index, positioner ->
            val position = positioner.calculatePosition(
                anchorBounds,
                windowSize,
                popupWidth,
                layoutDirection
            )

            // With window width 1080 and popup width 400, a candidate at 800 ends at 1200 and is
            // skipped, one at 300 ends at 700 and is returned; the last is returned even when it
            // overflows.
            if (index == lastIndex || ((position >= 0) && (position + popupWidth <= windowWidth))) {
                return position
            }
        }
        // Reached only for an empty list; both lists built in calculatePosition have entries.
        return 0
    }

    // Returns the first vertical position that keeps the menu within the margins, else the last candidate's.
    private fun List<VerticalPositioner>.someOtherLogic(
        anchorBounds: IntBounds,
        windowSize: Long,
        popupContentSize: Int,
        verticalMargin: Int
    ): Int {
        val windowHeight = (windowSize and 0xffffffffL).toInt()
        this.forEachIndexed { index, positioner ->
            val position = positioner.calculate(anchorBounds, windowSize, popupContentSize)

            if (index != lastIndex) {
                // Non-last candidates must stay inside the margins: with window height 2000 and
                // margin 48, a 600-pixel popup fits only at positions 48 through 1352.
                if (position < verticalMargin || ((position + popupContentSize) > (windowHeight - verticalMargin))) {
                    return@forEachIndexed
                }
            }
            // Reached by the first candidate that fits, or by the last one unchecked.
            return position
        }
        return 0
    }
}
