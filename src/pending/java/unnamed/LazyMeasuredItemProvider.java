/*
 * Measures lazy-list items one at a time for a list that scrolls along one axis. The constructor
 * fixes the layout settings and derives child constraints that bound only the cross axis.
 * measureItem looks up an item's key and content type, measures its placeables and packs them with
 * those settings into a LazyMeasuredItem; measure forwards to it.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public final class LazyMeasuredItemProvider extends EmojiPaletteBase {
    public final boolean isVertical;
    public final CachingMeasureScope layoutScope;
    public final int itemCount;
    public final int spacing;
    public final AlignmentCalculator horizontalAlignment;
    public final VerticalAlignment verticalAlignment;
    public final boolean reverseLayout;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final long visualOffset;
    public final androidx.compose.foundation.lazy.b state;
    public final LazyItemsSource itemsProvider;
    public final CachingMeasureScope measureScope;
    public final long childConstraints;

    public LazyMeasuredItemProvider(long constraints, boolean isVertical, LazyItemsSource itemsProvider, CachingMeasureScope measureScope, int itemCount, int spacing, AlignmentCalculator horizontalAlignment, VerticalAlignment verticalAlignment, boolean reverseLayout, int beforeContentPadding, int afterContentPadding, long visualOffset, androidx.compose.foundation.lazy.b state) {
        super(5);
        this.isVertical = isVertical;
        // layoutScope and measureScope are both set from the same argument; measureItem reads the
        // layout direction through layoutScope and measures placeables with measureScope.
        this.layoutScope = measureScope;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.reverseLayout = reverseLayout;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.visualOffset = visualOffset;
        this.state = state;
        this.itemsProvider = itemsProvider;
        this.measureScope = measureScope;
        // Items are unbounded along the scroll axis and limited by the parent on the cross axis.
        int maxWidth;
        // For a vertical list inside a parent at most 400 px wide, this gives maxWidth 400 and
        // maxHeight Integer.MAX_VALUE; a horizontal list swaps the two roles.
        if (isVertical) {
            maxWidth = Constraints3.maxWidth(constraints);
        } else {
            maxWidth = Integer.MAX_VALUE;
        }

        int maxHeight;
        if (!isVertical) {
            maxHeight = Constraints3.maxHeight(constraints);
        } else {
            maxHeight = Integer.MAX_VALUE;
        }

        this.childConstraints = SizeUtils.createChildConstraints(0, maxWidth, 0, maxHeight, 5);
    }

    @Override
    public final LazyListCursor measure(int index, int lane, int span, long constraints) {
        return measureItem(index, constraints);
    }

    /**
     * Trailing spacing is zero only for index itemCount - 1: with 10 items and spacing 8, items 0
     * to 8 get 8 and item 9 gets 0, while an index at or beyond itemCount keeps the full spacing.
     */
    public final LazyMeasuredItem measureItem(int index, long constraints) {
        LazyItemsSource items = itemsProvider;
        Object key = items.getKey(index);
        Object contentType = items.contentTypes.getContentType(index);
        List placeables = measurePlaceables(this.measureScope, index, constraints);
        // The last item gets no trailing spacing.
        int itemSpacing = index == itemCount - 1 ? 0 : spacing;
        LayoutDirection layoutDirection = layoutScope.measureScope.getLayoutDirection();
        androidx.compose.foundation.lazy.layout.e itemAnimator = this.state.o;
        return new LazyMeasuredItem(index, placeables, isVertical, horizontalAlignment, verticalAlignment, layoutDirection, reverseLayout, beforeContentPadding, afterContentPadding, itemSpacing, visualOffset, key, contentType, itemAnimator, constraints);
    }
}
