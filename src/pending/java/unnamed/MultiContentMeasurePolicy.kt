/*
 * Adapts a flow layout policy to content split into groups: the first group holds the items, and
 * the second and third each supply one expand or collapse indicator. Every entry point first
 * regroups the content and writes the indicators and current constraints into the overflow state
 * owned by measurePolicy. It then either runs measureFlow or computes an intrinsic size. That
 * overflow object is shared mutable state, so its update must come before the measurement that
 * reads it. Width intrinsics are computed here by line packing and a binary search, while both
 * height intrinsics delegate to a shared cross-axis helper.
 */
package unnamed

import androidx.compose.foundation.layout.FlowLayoutOverflow
import androidx.compose.foundation.layout.LayoutOrientation
import kotlin.math.max
import kotlin.math.min

/** Measures flow content grouped as items, expand indicator and collapse indicator with a [FlowMeasurePolicy]. */
internal class MultiContentMeasurePolicy(
    val measurePolicy: FlowMeasurePolicy,
) : IntrinsicMeasurePolicy {

    /**
     * Read through measurePolicy on every access, so these getters always reflect its current
     * settings.
     */
    private val maxItemsInMainAxis get() = measurePolicy.maxItemsInMainAxis
    private val mainAxisSpacing get() = measurePolicy.mainAxisSpacing
    private val crossAxisArrangementSpacing get() = measurePolicy.crossAxisArrangementSpacing
    /**
     * The overflow object belongs to measurePolicy, so the itemCount and props written through it
     * below change that policy's own state.
     */
    private val overflow get() = measurePolicy.overflow

    /**
     * Returns an empty 0x0 layout when no item may be shown, no groups exist, or the height is
     * zero while overflow is not Visible; otherwise it lays the first group out as a horizontal
     * flow.
     */
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: LayoutConstraints,
    ): MeasureResult {
        // Index 0 holds the items, index 1 the expand indicator and index 2 the collapse
        // indicator; only the first measurable of groups 1 and 2 is used.
        val measurablesGroupedById = this.groupedById()
        if (maxItemsInMainAxis == 0 ||
            measurablesGroupedById.isEmpty() ||
            (constraints.maxHeight == 0 &&
                overflow.type != FlowLayoutOverflow.OverflowType.Visible)
        ) {
            return layout(0, 0) {}
        }
        val buttonMeasurables = measurablesGroupedById.first()
        // An empty items group also gives 0x0, even when indicators exist.
        if (buttonMeasurables.isEmpty()) return layout(0, 0) {}

        // A missing or empty group gives null, meaning that indicator is absent.
        val expandMeasurable = measurablesGroupedById.getOrNull(1)?.firstOrNull()
        val collapseMeasurable = measurablesGroupedById.getOrNull(2)?.firstOrNull()
        // The count is recorded before the props update and before measureFlow, both of which
        // receive this same overflow object.
        overflow.itemCount = buttonMeasurables.size
        overflow.updatePropsFromPolicy(
            measurePolicy,
            expandMeasurable,
            collapseMeasurable,
            constraints,
        )

        // Only the items iterator is passed, so the indicators reach measureFlow through overflow;
        // the main axis is horizontal, and Int.MAX_VALUE leaves the limit after maxItemsInMainAxis
        // uncapped.
        return measureFlow(
            this,
            measurePolicy,
            buttonMeasurables.iterator(),
            mainAxisSpacing,
            crossAxisArrangementSpacing,
            orientationConstraints(constraints, LayoutOrientation.Horizontal),
            maxItemsInMainAxis,
            Int.MAX_VALUE,
            overflow,
        )
    }

    /**
     * Packs items into lines of at most maxItemsInMainAxis, each at its max intrinsic width for
     * the height, and returns the widest line.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<Measurable>,
        height: Int,
    ): Int {
        val measurablesGroupedById = this.groupedById()

        overflow.updatePropsFrom(
            measurablesGroupedById.getOrNull(1)?.firstOrNull(),
            measurablesGroupedById.getOrNull(2)?.firstOrNull(),
            constraintsOf(maxHeight = height),
        )

        val items = measurablesGroupedById.firstOrNull() ?: emptyList()
        val spacing = roundToPx(mainAxisSpacing)
        val maxItems = maxItemsInMainAxis
        var maxLineWidth = 0
        var lastBreak = 0
        var lineWidth = 0
        for (index in items.indices) {
            // Spacing is added after every item and taken off once when a line closes.
            val itemWidth = items[index].maxIntrinsicWidth(height) + spacing
            val itemsSoFar = index + 1
            if (itemsSoFar - lastBreak != maxItems && itemsSoFar != items.size) {
                lineWidth += itemWidth
            } else {
                maxLineWidth = max(maxLineWidth, lineWidth + itemWidth - spacing)
                lastBreak = itemsSoFar
                lineWidth = 0
            }
        }
        return maxLineWidth
    }

    /**
     * Searches between the widest item and the one-line width for a width at which the wrapped
     * items fit the given height with enough of them placed.
     */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurables: List<Measurable>,
        height: Int,
    ): Int {
        val measurablesGroupedById = this.groupedById()

        overflow.updatePropsFrom(
            measurablesGroupedById.getOrNull(1)?.firstOrNull(),
            measurablesGroupedById.getOrNull(2)?.firstOrNull(),
            constraintsOf(maxHeight = height),
        )

        val items = measurablesGroupedById.firstOrNull() ?: emptyList()
        val spacing = roundToPx(mainAxisSpacing)
        val crossSpacing = roundToPx(crossAxisArrangementSpacing)
        val maxItems = maxItemsInMainAxis
        val overflowState = overflow
        // No items give zero width.
        if (items.isEmpty()) return 0

        val mainAxisSizes = IntArray(items.size)
        val crossAxisSizes = IntArray(items.size)
        // Heights are measured at each item's own min width, the width it takes in the simulated
        // lines.
        for (index in items.indices) {
            val item = items[index]
            mainAxisSizes[index] = item.minIntrinsicWidth(height)
            crossAxisSizes[index] = item.minIntrinsicHeight(mainAxisSizes[index])
        }

        // One slot may be kept free for an expand or collapse indicator.
        val indicatorCount =
            if (Int.MAX_VALUE < items.size &&
                (overflowState.type == FlowLayoutOverflow.OverflowType.ExpandIndicator ||
                    overflowState.type == FlowLayoutOverflow.OverflowType.ExpandOrCollapseIndicator)
            ) {
                1
            } else if (Int.MAX_VALUE >= items.size &&
                overflowState.type == FlowLayoutOverflow.OverflowType.ExpandOrCollapseIndicator
            ) {
                1
            } else {
                0
            }
        // A list's size cannot exceed Int.MAX_VALUE, so indicatorCount is 1 only for
        // ExpandOrCollapseIndicator, and 5 items give min(Int.MAX_VALUE - 1, 5) = 5.
        val itemsToShow = min(Int.MAX_VALUE - indicatorCount, items.size)
        // The search starts with all items on one line: widths 10, 20, 30 with spacing 5 give 70.
        var mainAxisUsed = (items.size - 1) * spacing + mainAxisSizes.sum()
        // That line's height is the tallest item; if it already equals the target height, the
        // search is skipped and 70 is returned.
        var crossAxisUsed = crossAxisSizes.max()
        // No width below the widest item can hold that item, so the search runs from there up to
        // the one-line width.
        var low = mainAxisSizes.max()
        var high = mainAxisUsed

        // Binary search for the narrowest width whose lines fit into the given height.
        while (low <= high && crossAxisUsed != height) {
            // The candidate is the midpoint, so low 30 and high 70 give 50; if 50 fits with height
            // to spare, high drops to 49 and the next candidate is 39.
            mainAxisUsed = (low + high) / 2
            val lineSizes: IntPair
            if (items.isEmpty()) {
                lineSizes = IntPair(0, 0)
            } else {
                // The candidate width is the only main-axis limit, and the cross axis and line
                // count are unbounded, so only height and placed-item count decide a fit.
                val buildingBlocks = FlowLayoutBuildingBlocks(
                    maxItems,
                    overflowState,
                    constraintsOf(0, mainAxisUsed, 0, Int.MAX_VALUE),
                    Int.MAX_VALUE,
                    spacing,
                    crossSpacing,
                )
                val firstItem = items.getOrNull(0)
                var nextCrossAxisSize = if (firstItem != null) crossAxisSizes[0] else 0
                var nextMainAxisSize = if (firstItem != null) mainAxisSizes[0] else 0
                var lineIndex = 0
                var totalCrossAxisSize = 0
                // The first item is tested against an empty line of the candidate width; if that
                // already ends the container, the result is only the ellipsis extent with zero
                // items counted.
                val firstWrapInfo = buildingBlocks.getWrapInfo(
                    items.size > 1,
                    0,
                    IntPair(mainAxisUsed, Int.MAX_VALUE),
                    if (firstItem == null) null else IntPair(nextMainAxisSize, nextCrossAxisSize),
                    0,
                    0,
                    0,
                    false,
                    false,
                )
                if (!firstWrapInfo.isLastItemInContainer) {
                    var remaining = mainAxisUsed
                    var currentCrossAxisSize = 0
                    var lastBreak = 0
                    var itemsCounted = 0
                    var index = 0
                    while (index < items.size) {
                        // remaining is the free width in the current line, and every item after a
                        // line's first carries one spacing in its size.
                        remaining -= nextMainAxisSize
                        itemsCounted = index + 1
                        currentCrossAxisSize = max(currentCrossAxisSize, nextCrossAxisSize)
                        val nextItem = items.getOrNull(itemsCounted)
                        nextCrossAxisSize = if (nextItem != null) crossAxisSizes[itemsCounted] else 0
                        nextMainAxisSize = if (nextItem != null) mainAxisSizes[itemsCounted] + spacing else 0
                        // Tells whether another item exists beyond the one being offered next.
                        val hasNext = index + 2 < items.size
                        // One-based position of the item just placed within its line.
                        val indexInLine = itemsCounted - lastBreak
                        val wrapInfo = buildingBlocks.getWrapInfo(
                            hasNext,
                            indexInLine,
                            IntPair(remaining, Int.MAX_VALUE),
                            if (nextItem == null) null else IntPair(nextMainAxisSize, nextCrossAxisSize),
                            lineIndex,
                            totalCrossAxisSize,
                            currentCrossAxisSize,
                            false,
                            false,
                        )
                        if (wrapInfo.isLastItemInLine) {
                            // A finished line adds its tallest item plus one cross spacing, and
                            // the trailing spacing is removed when lineSizes is built.
                            totalCrossAxisSize = currentCrossAxisSize + crossSpacing + totalCrossAxisSize
                            val ellipsisInfo = buildingBlocks.getWrapEllipsisInfo(
                                wrapInfo,
                                nextItem != null,
                                lineIndex,
                                totalCrossAxisSize,
                                remaining,
                                indexInLine,
                            )
                            // The next item starts a new line, so its leading spacing is dropped.
                            nextMainAxisSize -= spacing
                            lineIndex++
                            if (wrapInfo.isLastItemInContainer) {
                                if (ellipsisInfo != null) {
                                    val ellipsisSize = ellipsisInfo.ellipsisSize
                                    // An ellipsis on its own line adds its extent, the low 32 bits
                                    // of the packed size, plus one cross spacing.
                                    if (!ellipsisInfo.placeEllipsisOnLastContentLine) {
                                        totalCrossAxisSize =
                                            (ellipsisSize.packedValue and 0xffffffffL).toInt() + crossSpacing + totalCrossAxisSize
                                    }
                                }
                                break
                            }
                            // Resets the per-line state so the next item starts an empty line of
                            // the full candidate width.
                            remaining = mainAxisUsed
                            lastBreak = itemsCounted
                            currentCrossAxisSize = 0
                        }
                        index = itemsCounted
                    }
                    // Packs the total height without its trailing spacing into the high 32 bits
                    // and the placed-item count into the low 32 bits.
                    lineSizes = IntPair(totalCrossAxisSize - crossSpacing, itemsCounted)
                } else {
                    val ellipsisSize = overflowState.ellipsisSize(0, 0, firstItem != null)
                    lineSizes = IntPair(
                        if (ellipsisSize != null) (ellipsisSize.packedValue and 0xffffffffL).toInt() else 0,
                        0,
                    )
                }
            }
            crossAxisUsed = (lineSizes.packedValue shr 32).toInt()
            // A candidate fits when it is within the height and places at least itemsToShow items;
            // an exact height match returns at once, and a shorter result narrows the search.
            if (crossAxisUsed <= height && (lineSizes.packedValue and 0xffffffffL).toInt() >= itemsToShow) {
                if (crossAxisUsed < height) {
                    high = mainAxisUsed - 1
                    continue
                }
                return mainAxisUsed
            }
            // The result is too tall or places too few items, so only wider candidates remain;
            // when none is left, low is returned.
            low = mainAxisUsed + 1
            if (low > high) return low
        }
        // Returns the last candidate tried, or the one-line width when no step ran.
        return mainAxisUsed
    }

    /**
     * Refreshes the indicator props with only a max width, then delegates to
     * FlowMeasurePolicy.intrinsicCrossAxisSize with the items, pixel-rounded spacings and
     * maxItemsInMainAxis.
     */
    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: List<Measurable>,
        width: Int,
    ): Int {
        val measurablesGroupedById = this.groupedById()

        overflow.updatePropsFrom(
            measurablesGroupedById.getOrNull(1)?.firstOrNull(),
            measurablesGroupedById.getOrNull(2)?.firstOrNull(),
            constraintsOf(maxWidth = width),
        )

        return FlowMeasurePolicy.intrinsicCrossAxisSize(
            measurablesGroupedById.firstOrNull() ?: emptyList(),
            width,
            roundToPx(measurePolicy.mainAxisSpacing),
            roundToPx(measurePolicy.crossAxisArrangementSpacing),
            measurePolicy.maxItemsInMainAxis,
            overflow,
        )
    }

    /**
     * Takes the same steps with the same arguments as maxIntrinsicHeight, so both height
     * intrinsics agree for a given width.
     */
    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurables: List<Measurable>,
        width: Int,
    ): Int {
        val measurablesGroupedById = this.groupedById()

        overflow.updatePropsFrom(
            measurablesGroupedById.getOrNull(1)?.firstOrNull(),
            measurablesGroupedById.getOrNull(2)?.firstOrNull(),
            constraintsOf(maxWidth = width),
        )

        return FlowMeasurePolicy.intrinsicCrossAxisSize(
            measurablesGroupedById.firstOrNull() ?: emptyList(),
            width,
            roundToPx(measurePolicy.mainAxisSpacing),
            roundToPx(measurePolicy.crossAxisArrangementSpacing),
            measurePolicy.maxItemsInMainAxis,
            overflow,
        )
    }

    /**
     * Equality and hash depend only on measurePolicy, so wrappers of equal policies count as the
     * same policy.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultiContentMeasurePolicy) return false
        return this.measurePolicy == other.measurePolicy
    }

    override fun hashCode(): Int = measurePolicy.hashCode()

    override fun toString(): String = "MultiContentMeasurePolicyImpl(measurePolicy=$measurePolicy)"
}
