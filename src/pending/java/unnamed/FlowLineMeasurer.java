/*
 * Decides, for a flow layout, whether the next entry or an overflow indicator fits on the current
 * line, has to wrap to a new line, or no longer fits at all. The constructor fixes the per-line
 * item limit, the line limit, both spacings and the line constraints. measureItemsRecursively
 * walks forward line by line over sizes packed into longs and asks the layout config for the
 * indicator size of each new line. measureLine turns a final result into a LineResult that holds
 * the indicator to place. Both methods read layoutConfig as a ScrollHost for its overflow type and
 * indicator data.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowLayoutOverflow$OverflowType;

public final class FlowLineMeasurer {
    /**
     * Item count at which a line counts as full; compared with the main-axis index and with the
     * measured item count.
     */
    public final int maxItemsPerLine;
    public final Object layoutConfig;
    /**
     * Passed to Constraints3.maxWidth to give each new line its full high-half extent.
     */
    public final long lineConstraints;
    /**
     * Line limit; a line index at or past it fails unless the overflow type is Visible.
     */
    public final int maxLines;
    /**
     * Gap subtracted from high halves when checking room after an entry and when carrying an entry
     * to a new line.
     */
    public final int mainAxisSpacing;
    /**
     * Gap subtracted from the remaining low half each time a new line starts.
     */
    public final int crossAxisSpacing;

    public FlowLineMeasurer(int maxItemsPerLine, ScrollHost layoutConfig, long lineConstraints, int maxLines, int mainAxisSpacing, int crossAxisSpacing) {
        this.maxItemsPerLine = maxItemsPerLine;
        this.layoutConfig = layoutConfig;
        this.lineConstraints = lineConstraints;
        this.maxLines = maxLines;
        this.mainAxisSpacing = mainAxisSpacing;
        this.crossAxisSpacing = crossAxisSpacing;
    }

    /**
     * Works only when line marks the end of the container. fromEnd picks the expand data and
     * otherwise the collapse data is used. A non-null provider lambda can supply the measurable
     * instead of the stored one, and the placeable is then left null.
     */
    public LineResult measureLine(MeasureResult line, boolean fromEnd, int mainAxis, int crossAxisTotal, int crossAxisOffset, int measuredItems) {
        if (line.isLastInContainer) {
            ScrollHost layoutConfig = (ScrollHost) this.layoutConfig;
            int ordinal = layoutConfig.overflowType.ordinal();
            LineResult layoutResult;

            // only the two indicator overflow types (ordinals 2 and 3) produce a line result
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2 && ordinal != 3) {
                    WhenBranches.noBranchMatched();
                    return null;
                }
                Measurable2 mainAxisType;
                PackedIntPair2 measureResult;
                Placeable2 crossAxisPlaceable;
                if (fromEnd) {
                    ComposeSlotFactory itemLambda = layoutConfig.measurableProvider;
                    if (itemLambda != null) {
                        Boolean isVertical = Boolean.TRUE;
                        int shownItemCount = layoutConfig.shownItemCount;
                        // -1 means the count has not been assigned yet; reading it then raises
                        // IllegalStateException with this message.
                        if (shownItemCount == -1) {
                            ImageHelper.throwIllegalStateMessage("Accessing shownItemCount before it is set. Are you calling this in the Composition phase, rather than in the draw phase? Consider our samples on how to use it during the draw phase or consider using ContextualFlowRow/ContextualFlowColumn which initializes this method in the composition phase.");
                            return null;
                        }
                        // The provider receives TRUE here and FALSE on the collapse path, plus the
                        // shown count; a null answer falls back to the stored expand measurable.
                        mainAxisType = (Measurable2) itemLambda.invoke(isVertical, shownItemCount);
                        if (mainAxisType == null) {
                            mainAxisType = layoutConfig.expandMeasurable;
                        }
                    } else {
                        mainAxisType = layoutConfig.expandMeasurable;
                    }
                    measureResult = layoutConfig.expandSize;
                    crossAxisPlaceable = (layoutConfig.measurableProvider == null) ? layoutConfig.expandPlaceable : null;
                } else {
                    // The collapse indicator is considered only when mainAxis is at least -1 and
                    // crossAxisTotal is non-negative; otherwise there is no measurable and no
                    // result.
                    if (mainAxis >= -1 && crossAxisTotal >= 0) {
                        ComposeSlotFactory itemLambda = layoutConfig.measurableProvider;
                        if (itemLambda != null) {
                            Boolean isVertical = Boolean.FALSE;
                            int shownItemCount = layoutConfig.shownItemCount;
                            if (shownItemCount == -1) {
                                ImageHelper.throwIllegalStateMessage("Accessing shownItemCount before it is set. Are you calling this in the Composition phase, rather than in the draw phase? Consider our samples on how to use it during the draw phase or consider using ContextualFlowRow/ContextualFlowColumn which initializes this method in the composition phase.");
                                return null;
                            }
                            mainAxisType = (Measurable2) itemLambda.invoke(isVertical, shownItemCount);
                            if (mainAxisType == null) {
                                mainAxisType = layoutConfig.collapseMeasurable;
                            }
                        } else {
                            mainAxisType = layoutConfig.collapseMeasurable;
                        }
                    } else {
                        mainAxisType = null;
                    }
                    measureResult = layoutConfig.collapseSize;
                    crossAxisPlaceable = (layoutConfig.measurableProvider == null) ? layoutConfig.collapsePlaceable : null;
                }

                // A null measurable gives no result; otherwise the size's packed long is copied
                // into the LineResult, and a null size with a non-null measurable fails at
                // getClass.
                if (mainAxisType != null) {
                    measureResult.getClass();
                    long pack = measureResult.packedValue;
                    layoutResult = new LineResult(mainAxisType, crossAxisPlaceable, pack);
                } else {
                    layoutResult = null;
                }
            } else {
                layoutResult = null;
            }

            if (layoutResult != null) {
                // Hidden when mainAxis is negative, or when items were already measured and either
                // the indicator's high-half size exceeds crossAxisOffset or the item limit is
                // reached. Example: mainAxis 0, measuredItems 2, crossAxisOffset 50, size high 30,
                // limit 5 gives 50 - 30 = 20 with 2 < 5, so it is visible; with measuredItems 5 it
                // is hidden.
                layoutResult.visible = !(mainAxis < 0
                        || measuredItems != 0
                        && (crossAxisOffset - (int) (layoutResult.size >> 32) < 0 || measuredItems >= this.maxItemsPerLine));
                return layoutResult;
            }
        }

        return null;
    }

    /**
     * Tests one entry's packed size against the remaining space in availableSize. When the entry
     * or an indicator pushes past the line, it recurses into the next line with less cross space.
     * Packed values are read with >> 32 for the high half and the low mask for the low half.
     */
    public MeasureResult measureItemsRecursively(
            boolean fromEnd,
            int mainAxis,
            long availableSize,
            PackedIntPair2 lineResult,
            int lineIndex,
            int consumedSize,
            int lineCrossAxis,
            boolean lastIterationCheck,
            boolean overflow
    ) {
        ScrollHost host = (ScrollHost)this.layoutConfig;
        // Cross space used if the current line closes now; handed to the recursion that starts a
        // new line.
        int newConsumedSize = consumedSize + lineCrossAxis;

        // No size to place: both flags are true.
        if (lineResult == null) {
            return new MeasureResult(true, true);
        }

        long lineValue = lineResult.packedValue;

        // Room remains when overflow is Visible, or when this line index is under maxLines and the
        // entry's low half fits in the available low half.
        if (host.overflowType == FlowLayoutOverflow$OverflowType.Visible
                || lineIndex < maxLines
                        && ((int)(availableSize & 0xFFFFFFFFL)) - ((int)(lineValue & 0xFFFFFFFFL)) >= 0) {
            int hIdx = this.mainAxisSpacing;
            int vIdx = this.crossAxisSpacing;
            long crossAxisTotal = this.lineConstraints;
            int hWeight = this.maxItemsPerLine;

            // The entry stays on this line when it is the first one (mainAxis 0), or when there is
            // room both in count and in the high half. Example: available high 100, entry high 30,
            // mainAxis 1, limit 3 gives 100 - 30 = 70 with 1 < 3, so it fits.
            if (mainAxis == 0 || mainAxis < hWeight
                    && ((int)(availableSize >> 32)) - ((int)(lineValue >> 32)) >= 0) {
                int lineHeight = (int)(lineValue & 0xFFFFFFFFL);
                // The line's cross extent grows to the taller of the running value and this entry.
                int maxLineCrossAxis = Math.max(lineCrossAxis, lineHeight);
                int consumedWithLine = maxLineCrossAxis + consumedSize;

                // Indicator size for the following line; it is not requested while an overflow
                // line is being checked.
                PackedIntPair2 nextLineResult = overflow ? null : host.overflowSizeFor(
                        lineIndex,
                        consumedWithLine,
                        fromEnd
                );

                // An indicator that cannot share this line, because the entry fills the count or
                // the leftover high half cannot hold the spacing plus the indicator, is tested on
                // the next line. Example: 100 - 30 - 10 - 70 = -10 < 0, so it moves.
                if (nextLineResult != null && (mainAxis + 1 >= hWeight
                        || ((int)(availableSize >> 32)) - ((int)(lineValue >> 32)) - hIdx
                                - ((int)(nextLineResult.packedValue >> 32)) < 0)) {
                    if (overflow) {
                        return new MeasureResult(true, true);
                    }

                    // The next line gets the full width from lineConstraints and a low half
                    // reduced by the spacing and this line's cross extent.
                    MeasureResult nextResult = measureItemsRecursively(
                            false, 0,
                            PackedIntPair2.pack(
                                    Constraints3.maxWidth(crossAxisTotal),
                                    ((int)(availableSize & 0xFFFFFFFFL)) - vIdx - maxLineCrossAxis
                            ),
                            nextLineResult,
                            lineIndex + 1, consumedWithLine, 0,
                            true, true
                    );
                    // Both flags follow whether the indicator's line reported the end of the
                    // container.
                    return new MeasureResult(nextResult.isLastInContainer, nextResult.isLastInContainer);
                }

                // The entry fits, and so does any indicator beside it: both flags false.
                return new MeasureResult(false, false);
            }

            // An entry that was already wrapped once and still does not fit ends measurement.
            if (lastIterationCheck) {
                return new MeasureResult(true, true);
            }

            long newAvailableSize = PackedIntPair2.pack(
                    Constraints3.maxWidth(crossAxisTotal),
                    ((int)(availableSize & 0xFFFFFFFFL)) - vIdx - lineCrossAxis
            );

            // Removes mainAxisSpacing from the entry's high half before retrying it on the new
            // line.
            long adjustedLineValue = PackedIntPair2.pack(
                    ((int)(lineValue >> 32)) - hIdx,
                    (int)(lineValue & 0xFFFFFFFFL)
            );

            MeasureResult nextResult = measureItemsRecursively(
                    fromEnd, 0, newAvailableSize,
                    new PackedIntPair2(adjustedLineValue),
                    (lineIndex + 1), newConsumedSize, 0,
                    true, false
            );
            // The first flag is true to mark the wrap; the second reports what the new line found.
            return new MeasureResult(true, nextResult.isLastInContainer);
        }

        // Out of lines or out of cross-axis space: both flags true.
        return new MeasureResult(true, true);
    }

    /**
     * Sets the same six fields as the other constructor, with the parameters in a different order.
     */
    public FlowLineMeasurer(androidx.compose.ui.semantics.c layoutConfig, int maxItemsPerLine, int maxLines, int mainAxisSpacing, int crossAxisSpacing, long lineConstraints) {
        this.layoutConfig = layoutConfig;
        this.maxItemsPerLine = maxItemsPerLine;
        this.maxLines = maxLines;
        this.mainAxisSpacing = mainAxisSpacing;
        this.crossAxisSpacing = crossAxisSpacing;
        this.lineConstraints = lineConstraints;
    }
}
