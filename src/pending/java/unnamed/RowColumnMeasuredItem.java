/*
 * Measured item of a lazy list whose placeables stack along the main axis, with a pair of
 * coordinates stored for each placeable. The constructor records the widest placeable as
 * crossAxisSize and allocates two ints per placeable. position lays the placeables end to end from
 * a starting value and fills positions. offset later shifts every main-axis coordinate by a delta.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.Collection;
import java.util.List;

public final class RowColumnMeasuredItem implements LazyListItem {
    public int mainAxisPosition;
    public final int index;
    public final List placeables;
    public final long constraints;
    public final Object key;
    public final Vertical verticalAlignment;
    public final LayoutDirection layoutDirection;
    public final boolean reverse;
    public final int crossAxisSize;
    /**
     * Index 2k holds placeable k's main-axis coordinate and 2k+1 its cross-axis one, the way
     * position fills them when reverse is false.
     */
    public final int[] positions;
    /**
     * Holds Integer.MIN_VALUE until position assigns it.
     */
    public int crossAxisOffset;

    public RowColumnMeasuredItem(int index, int span, List placeables, long constraints, Object key, Vertical verticalAlignment, LayoutDirection layoutDirection) {
        Orientation orientation = Orientation.Vertical;
        this.index = index;
        this.placeables = placeables;
        this.constraints = constraints;
        this.key = key;
        this.verticalAlignment = verticalAlignment;
        this.layoutDirection = layoutDirection;
        Orientation orientation2 = Orientation.Vertical;
        this.reverse = false;
        int size = ((Collection) placeables).size();
        int i2 = 0;
        for (int i3 = 0; i3 < size; i3++) {
            MeasuredPlaceable placeable = (MeasuredPlaceable) placeables.get(i3);
            i2 = Math.max(i2, !reverse ? placeable.width : placeable.height);
        }
        // With reverse false this is the largest placeable width, e.g. widths 40 and 60 give 60;
        // an empty list gives 0.
        this.crossAxisSize = i2;
        this.positions = new int[this.placeables.size() * 2];
        this.crossAxisOffset = Integer.MIN_VALUE;
    }

    public final void offset(int i) {
        this.mainAxisPosition += i;
        int[] iArr = this.positions;
        int length = iArr.length;
        for (int i2 = 0; i2 < length; i2++) {
            // With reverse false only even slots change, e.g. positions [0,5,30,5] offset by 10
            // become [10,5,40,5].
            if ((this.reverse && i2 % 2 == 1) || (!this.reverse && i2 % 2 == 0)) {
                iArr[i2] = iArr[i2] + i;
            }
        }
    }

    public final void position(int i, int i2, int i3) {
        this.mainAxisPosition = i;
        boolean z = this.reverse;
        this.crossAxisOffset = z ? i3 : i2;
        int size = ((Collection) this.placeables).size();
        for (int i4 = 0; i4 < size; i4++) {
            MeasuredPlaceable placeable = (MeasuredPlaceable) this.placeables.get(i4);
            int i5 = i4 * 2;
            int advance;
            if (z) {
                float center = (i2 - placeable.height) / 2.0f;
                float bias = 0.0f;
                if (this.layoutDirection != LayoutDirection.Ltr) {
                    bias = 0.0f * -1.0f;
                }
                this.positions[i5] = Math.round((1.0f + bias) * center);
                this.positions[i5 + 1] = i;
                advance = placeable.width;
            } else {
                // Placeables stack from the start value, each advancing it by its height; e.g.
                // start 100 with heights 20 and 30 places them at 100 and 120.
                this.positions[i5] = i;
                Vertical alignment = this.verticalAlignment;
                if (alignment == null) {
                    throw ConcatFormatter.error("null verticalAlignment");
                }
                // The cross-axis coordinate comes from the vertical alignment, given the
                // placeable's width and the third argument; a null alignment throws.
                this.positions[i5 + 1] = alignment.align(placeable.width, i3);
                advance = placeable.height;
            }
            i += advance;
        }
    }
}
