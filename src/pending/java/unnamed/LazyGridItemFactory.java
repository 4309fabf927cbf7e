/*
 * Builds measured items for a lazy grid. measureItem forwards to createItem with the stored
 * slotCount as the span. createItem combines the item's key and content type, the cached measured
 * content for that index, the cross-axis size taken from the constraints, and the stored spacing,
 * padding and layout direction into a LazyListMeasuredItem.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public final class LazyGridItemFactory extends EmojiPaletteBase {
    public final CachingMeasureScope measureScope;
    public final androidx.compose.foundation.lazy.grid.b itemsProvider;
    public final int mainAxisSpacing;
    public final int crossAxisSpacing;
    public final long contentPadding;
    public final ListItemContent itemsSource;
    public final CachingMeasureScope measurer;
    public final int slotCount;

    public LazyGridItemFactory(ListItemContent listItemContent, CachingMeasureScope measureScope, int slotCount, androidx.compose.foundation.lazy.grid.b itemsProvider, int mainAxisSpacing, int crossAxisSpacing, long contentPadding) {
        super(5);
        this.measureScope = measureScope;
        this.itemsProvider = itemsProvider;
        this.mainAxisSpacing = mainAxisSpacing;
        this.crossAxisSpacing = crossAxisSpacing;
        this.contentPadding = contentPadding;
        this.itemsSource = listItemContent;
        // measurer and measureScope hold the same object: createItem reads cached items through
        // measurer and the layout direction through measureScope.
        this.measurer = measureScope;
        this.slotCount = slotCount;
    }

    @Override
    public final Measurable measureItem(int index, int row, int column, long constraints) {
        // Every item measured through this path gets slotCount as its span.
        return createItem(index, row, column, constraints, this.slotCount);
    }

    public final LazyListMeasuredItem createItem(int index, int row, int column, long constraints, int span) {
        ListItemContent listItemContent = this.itemsSource;
        Object key = listItemContent.getKey(index);
        Object contentType = listItemContent.contentTypes.getContentType(index);
        List cachedItems = getCachedItems(this.measurer, index, constraints);
        int crossAxisSize;
        // A fixed width takes precedence, so constraints fixed at width 120 give a crossAxisSize
        // of 120 whatever the height. Only when the width is not fixed must the height be fixed;
        // otherwise the precondition fails.
        if (Constraints3.hasFixedWidth(constraints)) {
            crossAxisSize = Constraints3.fixedWidth(constraints);
        } else {
            if (!Constraints3.hasFixedHeight(constraints)) {
                Preconditions5.fail("does not have fixed height");
            }
            crossAxisSize = Constraints3.fixedHeight(constraints);
        }
        LayoutDirection layoutDirection = this.measureScope.measureScope.getLayoutDirection();
        androidx.compose.foundation.lazy.layout.e animator = this.itemsProvider.m;
        int crossAxisSpacing = this.crossAxisSpacing;
        long contentPadding = this.contentPadding;
        int mainAxisSpacing = this.mainAxisSpacing;
        return new LazyListMeasuredItem(index, key, crossAxisSize, span, layoutDirection, mainAxisSpacing, crossAxisSpacing, cachedItems, contentPadding, contentType, animator, constraints, row, column);
    }
}
