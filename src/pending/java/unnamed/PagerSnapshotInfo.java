/*
 * Adapts the state object held in pagerState to PagerInfo by reading its m() result, its l()
 * layout data (item list a and the ints b and c), and its field e. Each call reads the state
 * again, so results follow the state's current contents.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class PagerSnapshotInfo implements PagerInfo {
    public final androidx.compose.foundation.pager.d pagerState;

    public PagerSnapshotInfo(androidx.compose.foundation.pager.d pagerState) {
        this.pagerState = pagerState;
    }

    @Override
    public int getPageCount() {
        return pagerState.m();
    }

    @Override
    public int getPageSpan() {
        androidx.compose.foundation.pager.d pagerState = this.pagerState;
        // An empty item list returns 0 before any layout arithmetic is done.
        if (pagerState.l().a.size() == 0) {
            return 0;
        }
        int scrollPosition = ComposeHelpers2.getScrollPosition(pagerState.l());
        // If b + c is 0, the method returns 1 so that the division below never divides by zero.
        int pageSize = pagerState.l().b + pagerState.l().c;
        if (pageSize == 0) {
            return 1;
        }
        // Integer division floors first and the result is then raised to at least 1; for example,
        // 250/100 gives 2 and 50/100 gives 0, which becomes 1.
        return RangesKt.coerceAtLeast(scrollPosition / pageSize, 1);
    }

    @Override
    public boolean hasVisibleItems() {
        return !pagerState.l().a.isEmpty();
    }

    @Override
    public int getBeforeContentPadding() {
        // Negative values of e are reported as 0.
        return Math.max(0, pagerState.e);
    }

    @Override
    public int getLastVisiblePage() {
        androidx.compose.foundation.pager.d pagerState = this.pagerState;
        // CollectionsKt.last throws NoSuchElementException when a is empty, so callers should
        // check hasVisibleItems first; the result is capped at m() - 1.
        return Math.min(pagerState.m() - 1, ((RowColumnMeasuredItem) CollectionsKt.last(pagerState.l().a)).index);
    }
}
