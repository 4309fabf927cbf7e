/*
 * Immutable page of items with a flag telling whether more items follow it.
 */
package unnamed;

import java.util.List;

public final class ItemsPage {
    public final List items;
    public final boolean hasMore;

    public ItemsPage(List list, boolean hasMore) {
        this.items = list;
        this.hasMore = hasMore;
    }
}
