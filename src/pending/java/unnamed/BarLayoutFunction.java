/*
 * Places the children of a bar-like layout inside a LayoutScope, using children and sizes captured
 * at construction. startChild sits at main position 0 and endChild flush against extent, both
 * positioned across from the free cross space. Middle and trailing children start right after
 * startChild's width. With a leadingChild, that child slides across between a base offset and
 * minOffset by layoutParams.fraction while middle and trailing sit at a fixed spacing. Without
 * one, middle and trailing follow alignByBias or a progress-driven offset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class BarLayoutFunction implements Function1 {
    public final int containerSize;
    public final LayoutChild endChild;
    public final int extent;
    public final int crossExtent;
    public final LayoutChild leadingChild;
    public final LayoutChild trailingChild;
    public final LayoutParams layoutParams;
    public final int spacingOffset;
    public final LayoutChild startChild;
    public final LayoutChild middleChild;
    public final int itemSize;
    public final int totalSpacing;

    public BarLayoutFunction(LayoutChild leadingChild, int containerSize, int itemSize, int extent, int crossExtent, LayoutChild middleChild, LayoutChild trailingChild, LayoutChild startChild, LayoutChild endChild, LayoutParams layoutParams, int totalSpacing, int spacingOffset) {
        this.leadingChild = leadingChild;
        this.containerSize = containerSize;
        this.itemSize = itemSize;
        this.extent = extent;
        this.crossExtent = crossExtent;
        this.middleChild = middleChild;
        this.trailingChild = trailingChild;
        this.startChild = startChild;
        this.endChild = endChild;
        this.layoutParams = layoutParams;
        this.totalSpacing = totalSpacing;
        this.spacingOffset = spacingOffset;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutParams layoutParams = this.layoutParams;
        boolean alignByBias = layoutParams.alignByBias;
        LayoutScope layoutScope = (LayoutScope) obj;
        layoutScope.getClass();
        LayoutChild leadingChild = this.leadingChild;
        int extent = this.extent;
        int crossExtent = this.crossExtent;
        LayoutChild middleChild = this.middleChild;
        LayoutChild trailingChild = this.trailingChild;
        LayoutChild startChild = this.startChild;
        LayoutChild endChild = this.endChild;
        if (leadingChild != null) {
            // Lower bound of the leading child's travel, clamped at zero: containerSize 56 and
            // itemSize 40 give 16, while 30 and 40 give 0.
            int minOffset = RangesKt.coerceAtLeast(this.containerSize - this.itemSize, 0);
            int spacing = this.totalSpacing + this.spacingOffset;
            float thumbPosition = layoutParams.fraction;
            float progress = layoutScope.getProgress();
            if (startChild != null) {
                // The second place argument is the main-axis position and the third the cross-axis
                // one, as endChild's extent minus mainSize shows.
                layoutScope.place(startChild, 0, TextHelpers.scaleRound(crossExtent - startChild.crossSize, 2.0f, 1.0f), 0.0f);
            }
            if (endChild != null) {
                layoutScope.place(endChild, extent - endChild.mainSize, TextHelpers.scaleRound(crossExtent - endChild.crossSize, 2.0f, 1.0f), 0.0f);
            }
            // From here crossExtent holds the leading child's base offset, so code added below no
            // longer sees the full cross extent.
            if (alignByBias) {
                int freeSpace = crossExtent - leadingChild.crossSize;
                crossExtent = TextHelpers.scaleRound(freeSpace, 2.0f, 1.0f);
            } else {
                crossExtent = MathKt.roundToInt(LayoutDefaults.offset * progress);
            }
            // Interpolates from the base at fraction 0 to minOffset at fraction 1; base 40,
            // minOffset 16 and fraction 0.5 give 40 - round(24 * 0.5) = 28.
            int leadingOffset = crossExtent - MathKt.roundToInt((crossExtent - minOffset) * thumbPosition);
            int leadingX = startChild != null ? startChild.mainSize : 0;
            layoutScope.place(leadingChild, leadingX, leadingOffset, 0.0f);
            // Leading, middle and trailing children all share the main-axis start after
            // startChild, differing only in cross position.
            int middleX = startChild != null ? startChild.mainSize : 0;
            layoutScope.place(middleChild, middleX, spacing, 0.0f);
            if (trailingChild != null) {
                int trailingX = startChild != null ? startChild.mainSize : 0;
                layoutScope.place(trailingChild, trailingX, spacing, 0.0f);
            }
        } else {
            float progress2 = layoutScope.getProgress();
            // Used when alignByBias is off: weight 8 at progress 0.5 rounds to 4.
            int defaultOffset = MathKt.roundToInt(layoutParams.childSizing.weight * progress2);
            if (startChild != null) {
                layoutScope.place(startChild, 0, TextHelpers.scaleRound(crossExtent - startChild.crossSize, 2.0f, 1.0f), 0.0f);
            }
            if (endChild != null) {
                layoutScope.place(endChild, extent - endChild.mainSize, TextHelpers.scaleRound(crossExtent - endChild.crossSize, 2.0f, 1.0f), 0.0f);
            }
            int middleOffset = alignByBias ? TextHelpers.scaleRound(crossExtent - middleChild.crossSize, 2.0f, 1.0f) : defaultOffset;
            int middleX = startChild != null ? startChild.mainSize : 0;
            layoutScope.place(middleChild, middleX, middleOffset, 0.0f);
            if (trailingChild != null) {
                int trailingOffset = alignByBias ? TextHelpers.scaleRound(crossExtent - trailingChild.crossSize, 2.0f, 1.0f) : defaultOffset;
                int trailingX = startChild != null ? startChild.mainSize : 0;
                layoutScope.place(trailingChild, trailingX, trailingOffset, 0.0f);
            }
        }
        return Unit.INSTANCE;
    }
}
