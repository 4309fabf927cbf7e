/*
 * Adapts a staggered grid state to PagerInfo by reading counts and indices from its current layout
 * info. getLaneCount estimates the number of lanes from visible item sizes instead of reading a
 * stored count.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class StaggeredGridLayoutInfo implements PagerInfo {
   public final androidx.compose.foundation.lazy.staggeredgrid.d gridState;

   public StaggeredGridLayoutInfo(androidx.compose.foundation.lazy.staggeredgrid.d gridState) {
      this.gridState = gridState;
   }

   @Override
   public final int getItemCount() {
      return this.gridState.c.c.i();
   }

   @Override
   public final int getLastItemIndex() {
      // Needs at least one visible item, because CollectionsKt.last throws on an empty list;
      // hasItems reports whether one exists.
      LazyListMeasuredItem2 lastItem = (LazyListMeasuredItem2)CollectionsKt.last(this.gridState.g().visibleItemsInfo);
      return lastItem.index;
   }

   @Override
   public final int getLaneCount() {
      androidx.compose.foundation.lazy.staggeredgrid.d state = this.gridState;
      if (state.g().visibleItemsInfo.isEmpty()) {
         return 0;
      }

      StaggeredGridMeasureResult layoutInfo = state.g();
      StaggeredGridMeasureResult defaultInfo = DefaultEditorConfig.DEFAULT;
      long viewportSize = layoutInfo.viewportSize;
      // Sizes are packed into longs: the low 32 bits are used for vertical grids and the high 32
      // bits otherwise, and the same split applies to each item below.
      int viewportMainSize = (int)(layoutInfo.orientation == Orientation.Vertical ? viewportSize & 4294967295L : viewportSize >> 32);
      StaggeredGridMeasureResult currentInfo = state.g();
      List items = currentInfo.visibleItemsInfo;
      int averageSpacedSize = 0;
      if (!items.isEmpty()) {
         int count = items.size();
         int totalSize = 0;

         for(int index = 0; index < count; ++index) {
            LazyListMeasuredItem2 item = (LazyListMeasuredItem2)items.get(index);
            long itemSize = currentInfo.orientation == Orientation.Vertical ? item.size & 4294967295L : item.size >> 32;
            totalSize += (int)itemSize;
         }

         // Example: a viewport of 1000 with items of 180 and 220 and spacing 50 gives an average
         // of 200, plus 50 is 250, and 1000 / 250 gives 4 lanes.
         averageSpacedSize = totalSize / items.size() + currentInfo.mainAxisItemSpacing;
      }

      // A zero spaced size would divide by zero, so one lane is returned instead; with visible
      // items the result is never below 1.
      if (averageSpacedSize == 0) {
         return 1;
      } else {
         return RangesKt.coerceAtLeast(viewportMainSize / averageSpacedSize, 1);
      }
   }

   @Override
   public final boolean hasItems() {
      return !this.gridState.g().visibleItemsInfo.isEmpty();
   }

   @Override
   public final int getFirstItemIndex() {
      return this.gridState.g().firstVisibleItemIndex;
   }
}
