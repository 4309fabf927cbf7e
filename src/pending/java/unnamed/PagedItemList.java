/*
 * Divides the items of a LazyLayoutBuilder into pages of pageSize items. pageIndexOf maps an item
 * index to its page. loadPage returns a page's first index and a list of unit spans. getItemSize
 * reads one item's span from the interval that contains it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class PagedItemList {
    public final LazyLayoutBuilder source;
    public final ArrayList pages;
    public final ArrayList pageCache;

    public int pageSize;
    public List itemSizes;

    public PagedItemList(LazyLayoutBuilder lazyLayoutBuilder) {
        this.source = lazyLayoutBuilder;
        ArrayList arrayList = new ArrayList();
        arrayList.add(new FontResolver(0, 0));
        this.pages = arrayList;
        this.pageCache = new ArrayList();
        this.itemSizes = CollectionsKt.emptyList();
    }

    public final CacheReadSource loadPage(int i) {
        List emptyList;
        int i2 = this.pageSize * i;
        // This is the page's item count, clamped between 0 and pageSize. With pageSize 10 and 25
        // items, page 2 starts at 20 with 5 items, and page 3 gets 0.
        int coerceAtLeast = RangesKt.coerceAtLeast(RangesKt.coerceAtMost(this.pageSize, getTotalCount() - i2), 0);
        List list2 = this.itemSizes;
        // A cached list of the same length is returned as is. Otherwise a new list of
        // GridItemSpan(1) entries replaces it.
        if (coerceAtLeast == list2.size()) {
            emptyList = this.itemSizes;
        } else {
            ArrayList arrayList = new ArrayList(coerceAtLeast);
            for (int i3 = 0; i3 < coerceAtLeast; i3++) {
                arrayList.add(new GridItemSpan(1L));
            }
            this.itemSizes = arrayList;
            emptyList = arrayList;
        }
        return new CacheReadSource(i2, emptyList);
    }

    public final int pageIndexOf(int i) {
        if (getTotalCount() <= 0) {
            return 0;
        }
        if (i >= getTotalCount()) {
            Preconditions5.fail("ItemIndex > total count");
        }
        return i / this.pageSize;
    }

    public final int getTotalCount() {
        return this.source.itemProviders.size;
    }

    public final int getItemSize(int i) {
        IntervalEntry interval = this.source.itemProviders.get(i);
        // This is the item's offset inside its interval, and it is passed to that interval's span
        // function.
        int i2 = i - interval.startIndex;
        return (int) ((GridItemSpan) ((GridIntervalContent) interval.value).span.invoke(GridSpanScope.INSTANCE, Integer.valueOf(i2))).packedValue;
    }
}
