/*
 * Static helpers that step one position past the visible measured items of a lazy grid or
 * staggered layout, forward or backward.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import kotlin.collections.CollectionsKt;

public final class PageFinder {
    public int index;
    public float velocity;
    public Object payload;
    public boolean hasMore;
    public int offset;

    /**
     * Forward takes the last item's index plus one and backward the first item's index minus one,
     * so items 5..9 give 10 or 4; an empty item list throws.
     */
    public static int nextLazyItemIndex(SortOrder user, boolean comp) {
        return comp ? ((MeasuredGridItem) CollectionsKt.last(user.items)).index + 1
                : ((MeasuredGridItem) CollectionsKt.first(user.items)).index - 1;
    }

    public static int nextStaggeredItemIndex(LazyItemsSnapshot table, boolean comp) {
        return comp ? ((MeasuredStaggeredItem) CollectionsKt.last(table.items)).index + 1
                : ((MeasuredStaggeredItem) CollectionsKt.first(table.items)).index - 1;
    }

    /**
     * Reads offsetY in vertical orientation and offsetX otherwise, from the last item going
     * forward or the first going back, then steps by one.
     */
    public static int nextLaneIndex(SortOrder user, boolean comp) {
        if (comp) {
            return (user.orientation == Orientation.Vertical
                    ? ((MeasuredGridItem) CollectionsKt.last(user.items)).offsetY
                    : ((MeasuredGridItem) CollectionsKt.last(user.items)).offsetX) + 1;
        } else {
            return (user.orientation == Orientation.Vertical
                    ? ((MeasuredGridItem) CollectionsKt.first(user.items)).offsetY
                    : ((MeasuredGridItem) CollectionsKt.first(user.items)).offsetX) - 1;
        }
    }
}
