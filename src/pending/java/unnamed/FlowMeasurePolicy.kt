/*
 * Describes a horizontal flow layout by arrangements, spacing, item limit and overflow, with value
 * equality, and a companion measure that walks items line by line. Each item's cross size is taken
 * at the full main-axis width, then its main size for that cross size, and a FlowLineMeasurer says
 * after every item whether the line is full or the last line is reached. Closed lines add their
 * largest cross size plus a gap to a running total; the overflow provider can add more, and the
 * upper 32 bits of the packed result are returned.
 */
package unnamed

/**
 * Measure policy for a horizontal flow layout.
 *
 * @param horizontalArrangement The horizontal arrangement of the layout's items.
 * @param verticalArrangement The vertical arrangement of the layout's items.
 * @param crossAxisAlignment The cross axis alignment strategy for the layout's items.
 */
internal class FlowMeasurePolicy(
    override val horizontalArrangement: HorizontalArrangement,
    override val verticalArrangement: VerticalArrangement,
    val mainAxisSpacing: Dp,
    override val crossAxisAlignment: CrossAxisAlignment,
    val crossAxisArrangementSpacing: Dp,
    val maxItemsInMainAxis: Int,
    val overflow: FlowOverflow
) : FlowLinePolicy {

    /**
     * Both are fixed getters, true and Int.MAX_VALUE, so they never differ between instances yet
     * still enter equals, hashCode and toString.
     */
    override val isHorizontal: Boolean get() = true
    private val maxLines: Int get() = Int.MAX_VALUE

    companion object {
        /**
         * Returns the cross axis size needed to lay out [measurables] within [mainAxisAvailable].
         */
        fun measureMainAxisSize(
            measurables: List<FlowMeasurable>,
            mainAxisAvailable: Int,
            mainAxisSpaceBetweenItems: Int,
            mainAxisSpaceBetweenLines: Int,
            maxItemsInMainAxis: Int,
            overflowProvider: FlowOverflow
        ): Int {
            val result: PackedIntSize
            // With no items nothing is measured; both packed halves are 0, so 0 is returned.
            if (measurables.isEmpty()) {
                result = PackedIntSize(0, 0)
            } else {
                // Main-axis room runs from 0 to mainAxisAvailable; cross-axis room is unbounded.
                val constraints = createConstraints(0, mainAxisAvailable, 0, Int.MAX_VALUE)

                val helper = FlowLineMeasurer(
                    maxItemsInMainAxis,
                    overflowProvider,
                    constraints,
                    Int.MAX_VALUE,
                    mainAxisSpaceBetweenItems,
                    mainAxisSpaceBetweenLines
                )
                // The list is non-empty here, so the first item exists and the zero fallbacks do
                // not apply.
                val firstItem = measurables.getOrNull(0)
                var currentItemCrossAxisSize = firstItem?.crossAxisSize(mainAxisAvailable) ?: 0
                var currentItemMainAxisSize = firstItem?.mainAxisSize(currentItemCrossAxisSize) ?: 0

                val firstRunCompose = measurables.size > 1

                val firstRunResult = helper.measureItemsRecursively(
                    firstRunCompose,
                    0,
                    PackedIntSize(mainAxisAvailable, Int.MAX_VALUE),
                    if (firstItem == null) null else PackedIntSize(currentItemMainAxisSize, currentItemCrossAxisSize),
                    0,
                    0,
                    0,
                    false,
                    false
                )

                // If the measurer already reports the last line, the loop is skipped and only the
                // overflow provider's size counts.
                if (!firstRunResult.isLastLine) {
                    val itemCount = measurables.size
                    var currentItemAvailable = mainAxisAvailable
                    var currentItemIndex = 0
                    var nextItemIndex = 0
                    var lineStartIndex = 0
                    var currentLine = 0
                    var currentLineCrossAxisSize = 0
                    var totalCrossAxisSize = 0

                    while (currentItemIndex < itemCount) {
                        // Each pass charges the current item against the line's room, keeps the
                        // line's largest cross size, then sizes the next item. Example: width 100,
                        // items 30 and 40, gap 8: room drops to 70 and the next item counts as 48,
                        // gap included.
                        currentItemAvailable -= currentItemMainAxisSize
                        nextItemIndex = currentItemIndex + 1
                        currentLineCrossAxisSize = maxOf(currentLineCrossAxisSize, currentItemCrossAxisSize)

                        val nextItem = measurables.getOrNull(nextItemIndex)
                        // Past the end nextItem is null, so both sizes become 0 and the measurer
                        // receives null for it.
                        currentItemCrossAxisSize = nextItem?.crossAxisSize(mainAxisAvailable) ?: 0
                        currentItemMainAxisSize = if (nextItem != null) {
                            nextItem.mainAxisSize(currentItemCrossAxisSize) + mainAxisSpaceBetweenItems
                        } else {
                            0
                        }

                        // nextRunCompose holds while an item exists after the next one;
                        // itemIndexInLine counts from the item that began the current line.
                        val nextRunCompose = currentItemIndex + 2 < measurables.size
                        val itemIndexInLine = nextItemIndex - lineStartIndex
                        val result1 = helper.measureItemsRecursively(
                            nextRunCompose,
                            itemIndexInLine,
                            PackedIntSize(currentItemAvailable, Int.MAX_VALUE),
                            if (nextItem == null) null else PackedIntSize(currentItemMainAxisSize, currentItemCrossAxisSize),
                            currentLine,
                            totalCrossAxisSize,
                            currentLineCrossAxisSize,
                            false,
                            false
                        )

                        if (result1.isLineFull) {
                            // Closing a line adds its cross size plus one gap to the total before
                            // measureLine is asked about it.
                            totalCrossAxisSize += currentLineCrossAxisSize + mainAxisSpaceBetweenLines

                            val lineMeasureResult = helper.measureLine(
                                result1,
                                nextItem != null,
                                currentLine,
                                totalCrossAxisSize,
                                currentItemAvailable,
                                itemIndexInLine
                            )

                            // The next item now starts a new line, so its leading item gap is
                            // taken back off.
                            currentItemMainAxisSize -= mainAxisSpaceBetweenItems
                            currentLine++

                            if (result1.isLastLine) {
                                // On the last line, a line result not itself on the last line adds
                                // its lower 32 bits plus one more gap before stopping.
                                if (lineMeasureResult != null && !lineMeasureResult.isOnLastLine) {
                                    totalCrossAxisSize +=
                                        (lineMeasureResult.packed and 0xFFFFFFFFL).toInt() + mainAxisSpaceBetweenLines
                                }
                                break
                            }

                            // Otherwise the next line starts at the next item with zero cross size
                            // and the full width.
                            lineStartIndex = nextItemIndex
                            currentLineCrossAxisSize = 0
                            currentItemAvailable = mainAxisAvailable
                        }

                        currentItemIndex = nextItemIndex
                    }

                    // The final closed line leaves one surplus gap, so one is subtracted: lines of
                    // 10 and 20 with gap 4 total 38, giving 34.
                    result = PackedIntSize(totalCrossAxisSize - mainAxisSpaceBetweenLines, nextItemIndex)
                } else {
                    // The provider gets zeros and whether a first item exists; its lower 32 bits,
                    // or 0 when it returns null, are kept.
                    val placeableHelper = overflowProvider(0, 0, firstItem != null)
                    result = PackedIntSize(
                        if (placeableHelper != null) (placeableHelper.packed and 0xFFFFFFFFL).toInt() else 0,
                        0
                    )
                }
            }

            return (result.packed shr 32).toInt()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlowMeasurePolicy) return false

        // The seven constructor values plus isHorizontal and maxLines decide equality; hashCode
        // folds the same nine values in this order.
        if (isHorizontal != other.isHorizontal) return false
        if (horizontalArrangement != other.horizontalArrangement) return false
        if (verticalArrangement != other.verticalArrangement) return false
        if (mainAxisSpacing != other.mainAxisSpacing) return false
        if (crossAxisAlignment != other.crossAxisAlignment) return false
        if (crossAxisArrangementSpacing != other.crossAxisArrangementSpacing) return false
        if (maxItemsInMainAxis != other.maxItemsInMainAxis) return false
        if (maxLines != other.maxLines) return false
        if (overflow != other.overflow) return false
        return true
    }

    override fun hashCode(): Int {
        var result = isHorizontal.hashCode()
        result = 31 * result + horizontalArrangement.hashCode()
        result = 31 * result + verticalArrangement.hashCode()
        result = 31 * result + mainAxisSpacing.hashCode()
        result = 31 * result + crossAxisAlignment.hashCode()
        result = 31 * result + crossAxisArrangementSpacing.hashCode()
        result = 31 * result + maxItemsInMainAxis
        result = 31 * result + maxLines
        result = 31 * result + overflow.hashCode()
        return result
    }

    override fun toString(): String {
        return "FlowMeasurePolicy(isHorizontal=$isHorizontal, horizontalArrangement=$horizontalArrangement, verticalArrangement=$verticalArrangement, mainAxisSpacing=$mainAxisSpacing, crossAxisAlignment=$crossAxisAlignment, crossAxisArrangementSpacing=$crossAxisArrangementSpacing, maxItemsInMainAxis=$maxItemsInMainAxis, maxLines=$maxLines, overflow=$overflow)"
    }
}
