/*
 * Measures one row of a lazy grid. createRow loads the page of item spans for a row index and
 * walks the items left to right. Each item gets width constraints from measureColumn for the
 * columns it covers, and the item factory builds a measured item from them. The results are packed
 * into a MeasuredGridLine. columnSpecs supplies per-column sizes and start positions shared by
 * every row. createRow casts this to TrackedSlotHolder, so concrete subclasses must be that type.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.ranges.RangesKt;

public abstract class GridLayoutBase {
    public final SlotHost columnSpecs;
    public final int maxRows;
    public final int spacing;
    public final LazyGridItemFactory placer;
    public final PagedItemList rowProvider;

    public GridLayoutBase(SlotHost slotHost, int maxRows, int spacing, LazyGridItemFactory lazyGridItemFactory, PagedItemList pagedItemList) {
        this.columnSpecs = slotHost;
        this.maxRows = maxRows;
        this.spacing = spacing;
        this.placer = lazyGridItemFactory;
        this.rowProvider = pagedItemList;
    }

    /**
     * A span of 1 uses that column's size. A wider span runs from the first column's start to the
     * last column's end, including the gaps between them. Example: with positions [0,110,220] and
     * sizes [100,100,100], column 0 with span 2 gives last 1 and width 110+100-0=210.
     */
    public final long measureColumn(int column, int span) {
        SlotHost slotHost = this.columnSpecs;
        int[] sizes = slotHost.sizes;
        int width;
        if (span == 1) {
            width = sizes[column];
        } else {
            int last = (column + span) - 1;
            int[] positions = slotHost.positions;
            width = (positions[last] + sizes[last]) - positions[column];
        }
        // A negative computed width is clamped to 0.
        int coerceAtLeast = RangesKt.coerceAtLeast(width, 0);
        if (coerceAtLeast < 0) {
            Checks.throwIllegalArgument("width must be >= 0");
        }
        // Minimum and maximum width are both the computed width, so the item is given an exact
        // width and a height between 0 and Integer.MAX_VALUE.
        return SizeUtils.createConstraints(coerceAtLeast, coerceAtLeast, 0, Integer.MAX_VALUE);
    }

    public final MeasuredGridLine createRow(int index) {
        CacheReadSource pageData = this.rowProvider.loadPage(index);
        int firstIndex = pageData.firstIndex;
        int size = pageData.spans.size();
        int position = 0;
        // The row gets no trailing spacing when it is empty or when its items end exactly at
        // maxRows. Example: firstIndex 6, three items and maxRows 9 give spacing 0. With maxRows
        // 12, the configured spacing is used.
        int lineSpacing = (size == 0 || firstIndex + size == this.maxRows) ? 0 : this.spacing;
        LazyListMeasuredItem[] lazyListMeasuredItemArr = new LazyListMeasuredItem[size];
        int column = 0;
        while (true) {
            List list = pageData.spans;
            if (position < size) {
                // The span is the GridItemSpan packed value truncated to int. A row's spans must
                // not run past the last column, or the sizes and positions lookups go out of
                // bounds.
                int span = (int) ((GridItemSpan) list.get(position)).packedValue;
                long constraints = measureColumn(column, span);
                // The item's global index is the page's first index plus its position within the
                // row.
                LazyListMeasuredItem lazyListMeasuredItem = this.placer.createItem(firstIndex + position, column, span, constraints, lineSpacing);
                // Moving the column by the span places the next item right after the columns this
                // one took.
                column += span;
                Unit unit = Unit.INSTANCE;
                lazyListMeasuredItemArr[position] = lazyListMeasuredItem;
                position++;
            } else {
                TrackedSlotHolder trackedSlotHolder = (TrackedSlotHolder) this;
                return new MeasuredGridLine(index, lazyListMeasuredItemArr, trackedSlotHolder.owner, list, lineSpacing);
            }
        }
    }
}
