/*
 * Holds one measured item of a lazy list: its child placeables, key, lane and paddings, plus sizes
 * derived from the largest child. The constructor measures once. setPlacement, called directly or
 * through setBounds, then records where the item goes, packing x into the high 32 bits and y into
 * the low 32 bits of packedOffset. The orientation flag decides whether width or height counts as
 * the main axis in every size and offset computation. Placement fields keep their initial values
 * (lastOffset Integer.MIN_VALUE, packedOffset 0) until setPlacement runs.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class LazyListMeasuredItem2 implements Measurable {
    public final int beforeContentPadding;
    public final int index;
    public final boolean isVertical;
    public final int minOffset;
    public final List placeables;
    public int placementDelta;
    public final long constraints;
    public final androidx.compose.foundation.lazy.layout.e placeable;
    public final Object key;
    public boolean isFirstPass = true;
    public boolean isPlacedFlag;
    public final int mainAxisSize;
    public final Object contentType;
    public final int lane;
    public final int crossAxisSize;
    public final int afterContentPadding;
    public int lastOffset;
    public int crossPlacementEnd;
    public final long packedSize;
    public long packedOffset;


    /**
     * Computes mainAxisSize as the largest child extent along the main axis (height when vertical,
     * width otherwise) and a local cross-axis maximum used only for packedSize; crossAxisSize is
     * taken as passed, not derived from the children.
     */
    public LazyListMeasuredItem2(int index, Object key, List placeables, boolean isVertical, int spacing, int lane, int crossAxisSize, int beforeContentPadding, int afterContentPadding, Object contentType, androidx.compose.foundation.lazy.layout.e placeable, long constraints) {
        this.index = index;
        this.key = key;
        this.placeables = placeables;
        this.isVertical = isVertical;
        this.lane = lane;
        this.crossAxisSize = crossAxisSize;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.contentType = contentType;
        this.placeable = placeable;
        this.constraints = constraints;
        int maxValue = 0;
        // With no placeables both extents stay 0, so packedSize is 0 and minOffset becomes
        // max(spacing, 0).
        if (placeables.isEmpty()) {
            maxValue = 0;
        } else {
            Placeable first = (Placeable) placeables.get(0);
            maxValue  = isVertical ? first.height : first.width;
            int lastIndex = CollectionsKt.getLastIndex(placeables);
            if (1 <= lastIndex) {
                int i = 1;
                while (true) {
                    Placeable placeable2 = (Placeable) placeables.get(i);
                    int value2 = this.isVertical ? placeable2.height : placeable2.width;
                    if (value2 > maxValue) {
                        maxValue = value2;
                    }
                    if (i == lastIndex) {
                        break;
                    }
                    i++;
                }
            }
        }
        // E.g. vertical children with heights 40 and 60 give mainAxisSize 60; widths 200 and 180
        // give a cross maximum of 200, so packedSize = 200 << 32 | 60, with width in the high half
        // in either orientation.
        this.mainAxisSize = maxValue;
        // Spacing may be negative, so the sum is clamped at 0: size 100 with spacing 8 gives 108,
        // with spacing -120 gives 0.
        this.minOffset = RangesKt.coerceAtLeast(this.mainAxisSize + spacing, 0);
        int maxValue2 = 0;

        List list = this.placeables;
        if (list.isEmpty()) {
            maxValue2  = 0;
        } else {
            Placeable placeable3 = (Placeable) list.get(0);
            maxValue2 = this.isVertical ? placeable3.width : placeable3.height;
            int lastIndex2 = CollectionsKt.getLastIndex(list);
            if (1 <= lastIndex2) {
                int i2 = 1;
                while (true) {
                    Placeable placeable4 = (Placeable) list.get(i2);
                    int value3 = this.isVertical ? placeable4.width : placeable4.height;
                    if (value3 > maxValue2) {
                        maxValue2  = value3;
                    }
                    if (i2 == lastIndex2) {
                        break;
                    }
                    i2++;
                }
            }
        }
        // Integer.MIN_VALUE marks that no placement has been recorded yet.
        this.lastOffset = Integer.MIN_VALUE;
        // Two ints packed into one long: the first in the high 32 bits, the second in the low 32 bits
        this.packedSize = this.isVertical
                ? this.mainAxisSize & 0xFFFFFFFFL | (long) maxValue2 << 32
                : (long) this.mainAxisSize << 32 | 0xFFFFFFFFL & maxValue2;
        this.packedOffset = 0L;
    }

    @Override // unnamed.Measurable
    public final boolean isEmpty() {
        return this.isVertical;
    }

    @Override 
    public final int getSize() {
        return this.placeables.size();
    }

    @Override 
    public final long getTimestamp() {
        return this.constraints;
    }

    @Override 
    public final void setBounds(int left, int top, int right, int bottom) {
        // The third argument is the bottom edge when vertical and the right edge otherwise; left
        // and top are passed on unchanged as the main-axis and cross-axis offsets.
        setPlacement(left, top, isVertical ? bottom : right);
    }




    @Override // unnamed.Measurable
    public final int getSpanCount() {
        return this.minOffset;
    }

    public final int getMainAxisOffset(long packedOffset) {
        // Reads the half of a packed offset that setPlacement uses for the main axis: the low 32
        // bits when vertical, the high 32 bits otherwise.
        return (int) (this.isVertical ? (packedOffset & 0xFFFFFFFFL) : (packedOffset >> 32));
    }

    public final void setPlacement(int mainAxisOffset, int crossAxisOffset, int layoutWidth) {
        this.lastOffset = layoutWidth;
        // E.g. beforeContentPadding 16 gives placementDelta -16, and a third argument of 500 with
        // afterContentPadding 24 gives crossPlacementEnd 524.
        this.placementDelta = -this.beforeContentPadding;
        this.crossPlacementEnd = layoutWidth + this.afterContentPadding;
        // The low half is masked so a negative int does not sign-extend over the high half;
        // without the mask an offset of -1 would set all 64 bits and erase the other coordinate.
        this.packedOffset = this.isVertical
                ? (long) crossAxisOffset << 32 | 0xFFFFFFFFL & mainAxisOffset
                : crossAxisOffset & 0xFFFFFFFFL | (long) mainAxisOffset << 32;
    }

    @Override // unnamed.Measurable
    public final boolean isExpanded() {
        return this.isPlacedFlag;
    }

    @Override // unnamed.Measurable
    public final void reset() {
        // Once set, isPlacedFlag stays true; nothing in this class clears it.
        this.isPlacedFlag = true;
    }

    public final int getMainAxisOffsetCache() {
        return (int) (this.isVertical ? (this.packedOffset & 0xFFFFFFFFL) : (this.packedOffset >> 32));
    }
    @Override // unnamed.Measurable
    public final long getOffset(int index) {
        // The index argument is ignored, and the single packed offset is returned for any value.
        return this.packedOffset;
    }

    @Override // unnamed.Measurable
    public final int getColumnCount() {
        return this.crossAxisSize;
    }

    @Override // unnamed.Measurable
    public final int getDepth() {
        return this.lane;
    }

    @Override // unnamed.Measurable
    public final Object getItem(int index) {
        // Throws IndexOutOfBoundsException for an index outside the placeables list.
        return ((Placeable) this.placeables.get(index)).getParentData();
    }


    @Override // unnamed.Measurable
    public final int getIndex() {
        return this.index;
    }

    @Override 
    public final Object getKey() {
        return this.key;
    }
}
