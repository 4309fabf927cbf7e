/*
 * Adjusts a cached item window and prefetching when a pager is flung. performFling stores the page
 * size and scheduler on the shared measure state and refreshes the window. If a layout exists, it
 * grows the window over already cached pages on one side and evicts cached pages beyond it, then
 * prefetches around the visible range. Finally it records the delta and refreshes again.
 */
package unnamed;

public final class PagerFlingHelper extends ItemWindowCache {
    public final PrefetchScheduler pagerContext;
    public final SectionStateHandler measureState;

    public PagerFlingHelper(TypedDelegate delegate, PrefetchScheduler pagerContext, PagerScrollTargetProvider targetProvider) {
        super(delegate);
        this.pagerContext = pagerContext;
        this.measureState = new SectionStateHandler(targetProvider);
    }

    public final void performFling(float velocity, PageSizeState pageSize) {
        SectionStateHandler h = this.measureState;
        h.pageSizeState = pageSize;
        h.prefetchScheduler = this.pagerContext;
        // The velocity is negated, so a positive velocity takes the backward branch below and a
        // negative one takes the forward branch.
        float flippedVelocity = -velocity;

        refreshWindow();
        if (h.hasLayout()) {
            ComposeHelpers2.getScrollPosition(h.getLayout());
            Density density = h.getLayout().headerItem;
            itemCount = h.getItemCount();
            int visibleStart = h.getFirstVisibleIndex();
            int visibleEnd = h.getLastVisibleIndex();
            int totalPages = h.getItemCount();
            int currentPageOffset = h.getLeadingSpace();
            int spaceBefore = h.getTrailingSpace();
            ObjectSet keysSet = this.itemCache;

            if (flippedVelocity <= 0.0f) {
                // Extend the window backward over cached items.
                startRemaining = 0 - currentPageOffset;
                this.windowStart = visibleStart;
                while (startRemaining > 0 && this.windowStart > 0) {
                    int prevPage = this.windowStart - 1;
                    // Growth stops at the first uncached page, so the window spans only contiguous
                    // cached entries.
                    if (!keysSet.contains(prevPage)) break;
                    Object entry = keysSet.get(this.windowStart - 1);
                    entry.getClass();
                    CachedItem cachedItem = (CachedItem) entry;
                    int size = cachedItem.size;
                    this.windowStart--;
                    startRemaining -= size;
                }
                evictRange(0, this.windowStart - 1);
            } else {
                // Extend the window forward over cached items.
                endRemaining = 0 - spaceBefore;
                this.windowEnd = visibleEnd;
                // The bound keeps windowEnd no greater than the last page index, totalPages - 1.
                while (endRemaining > 0 && this.windowEnd < totalPages - 1) {
                    int nextPage = this.windowEnd + 1;
                    if (!keysSet.contains(nextPage)) break;
                    Object entry = keysSet.get(this.windowEnd + 1);
                    entry.getClass();
                    CachedItem cachedItem = (CachedItem) entry;
                    int size = cachedItem.size;
                    this.windowEnd++;
                    endRemaining -= size;
                }
                // Drops cached pages after the grown window, up to the last page.
                evictRange(this.windowEnd + 1, totalPages - 1);
            }
        }

        if (h.hasLayout()) {
            ComposeHelpers2.getScrollPosition(h.getLayout());
            Density headerPadding = h.getLayout().headerItem;
            int paddingPx = headerPadding != null ? ((androidx.compose.foundation.pager.d) host.value).o : 0;
            int visibleStart = h.getFirstVisibleIndex();
            int visibleEnd = h.getLastVisibleIndex();
            int currentPageOffset = h.getLeadingSpace();
            int spaceBefore = h.getTrailingSpace();
            boolean isScrollingDown = flippedVelocity <= 0.0f;
            // The direction flag uses the same test as the branch above.
            prefetchAround(h, visibleStart, visibleEnd, paddingPx, spaceBefore, currentPageOffset, flippedVelocity, isScrollingDown);
        }

        this.lastDelta = flippedVelocity;
        refreshWindow();
    }
}
