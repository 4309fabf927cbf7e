/*
 * Snapshot of one lazy-list measure pass: it keeps the first visible item, its scroll offset, the
 * visible items and the viewport bounds. Size, formatter, map and invalidation are forwarded to
 * the wrapped measureResult. withScrollOffset lets a small scroll reuse the snapshot by shifting
 * item offsets in place and returning a copy with the new offset. Because the items are mutated,
 * this snapshot and the returned one share the same moved items and list.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class LazyMeasuredPage implements ViewportMetrics {
   public final MeasuredLazyItem firstVisibleItem;
   /**
    * Pixels by which the first visible item is scrolled past; withScrollOffset keeps this within
    * [0, its mainAxisSizeWithSpacings).
    */
   public final int firstVisibleItemScrollOffset;
   public final boolean canScrollForward;
   public final float consumedScroll;
   public final ViewportMetrics measureResult;
   public final float scrollBackAmount;
   public final boolean remeasureNeeded;
   public final CoroutineScope coroutineScope;
   public final Density2 density;
   public final long childConstraints;
   public final List visibleItemsInfo;
   public final int viewportStartOffset;
   public final int viewportEndOffset;
   public final int totalItemsCount;
   public final boolean reverseLayout;
   public final Orientation orientation;
   public final int afterContentPadding;
   public final int mainAxisSpacing;

   public LazyMeasuredPage(MeasuredLazyItem firstVisibleItem, int firstVisibleItemScrollOffset, boolean canScrollForward, float consumedScroll, ViewportMetrics measureResult,
   float scrollBackAmount, boolean remeasureNeeded, CoroutineScope coroutineScope, Density2 density, long childConstraints,
   List visibleItemsInfo, int viewportStartOffset, int viewportEndOffset, int totalItemsCount, boolean reverseLayout, Orientation orientation, int afterContentPadding, int mainAxisSpacing) {
      this.firstVisibleItem = firstVisibleItem;
      this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
      this.canScrollForward = canScrollForward;
      this.consumedScroll = consumedScroll;
      this.measureResult = measureResult;
      this.scrollBackAmount = scrollBackAmount;
      this.remeasureNeeded = remeasureNeeded;
      this.coroutineScope = coroutineScope;
      this.density = density;
      this.childConstraints = childConstraints;
      this.visibleItemsInfo = visibleItemsInfo;
      this.viewportStartOffset = viewportStartOffset;
      this.viewportEndOffset = viewportEndOffset;
      this.totalItemsCount = totalItemsCount;
      this.reverseLayout = reverseLayout;
      this.orientation = orientation;
      this.afterContentPadding = afterContentPadding;
      this.mainAxisSpacing = mainAxisSpacing;
   }

   @Override
   public final void invalidate() {
      this.measureResult.invalidate();
   }

   @Override
   public final int getWidth() {
      return this.measureResult.getWidth();
   }

   @Override
   public final int getHeight() {
      return this.measureResult.getHeight();
   }

   @Override
   public final Function1 getFormatter() {
      return this.measureResult.getFormatter();
   }

   @Override
   public final Map toMap() {
      return this.measureResult.toMap();
   }

   // Shifts the visible items by delta without remeasuring; returns null when a remeasure is needed.
   public final LazyMeasuredPage withScrollOffset(int delta, boolean updateAnimations) {
      // A pending remeasure, an empty visible list or a missing first item all skip to the null
      // return at the end.
      if(!this.remeasureNeeded) {
         List items = this.visibleItemsInfo;
         if(!items.isEmpty()) {
            MeasuredLazyItem firstItem = this.firstVisibleItem;
            if(firstItem != null) {
               int firstItemSize = firstItem.mainAxisSizeWithSpacings;
               // Example: offset 10 with delta 4 gives 6, which is accepted only while it stays
               // below the first item's size with spacings. A negative result, or one reaching
               // that size, means another item becomes first.
               int newScrollOffset = this.firstVisibleItemScrollOffset - delta;
               if(newScrollOffset >= 0 && newScrollOffset < firstItemSize) {
                  MeasuredLazyItem first = (MeasuredLazyItem)CollectionsKt.first(items);
                  MeasuredLazyItem last = (MeasuredLazyItem)CollectionsKt.last(items);
                  // If the item at either end is marked nonScrollableItem, the page goes to a full
                  // remeasure instead.
                  if(!first.nonScrollableItem && !last.nonScrollableItem) {
                     int firstOffset = first.offset;
                     int endOffset = this.viewportEndOffset;
                     int startOffset = this.viewportStartOffset;
                     // The shift must leave the items at both ends still crossing their viewport
                     // edges, so the set of visible items stays the same. Example with a positive
                     // delta: start 0, end 100, first at -30 and last at 80 give min(30, 20) = 20,
                     // which is not above a delta of 20, so null is returned.
                     if(delta < 0 ? Math.min(firstOffset + first.mainAxisSizeWithSpacings - startOffset, last.offset + last.mainAxisSizeWithSpacings - endOffset) > -delta : Math.min(startOffset - firstOffset, endOffset - last.offset) > delta) {
                        int size = items.size();
                        for(int index = 0; index < size; index++) {
                           MeasuredLazyItem item = (MeasuredLazyItem)items.get(index);
                           boolean vertical = item.isVertical;
                           // placeableOffsets holds x, y pairs; vertical items shift the odd (y)
                           // entries and horizontal ones the even (x) entries. For example, [x0,
                           // y0, x1, y1] shifted vertically by 5 becomes [x0, y0+5, x1, y1+5].
                           int[] offsets = item.placeableOffsets;
                           if(!item.nonScrollableItem) {
                              item.offset += delta;
                              int length = offsets.length;
                              for(int offsetIndex = 0; offsetIndex < length; offsetIndex++) {
                                 int odd = offsetIndex & 1;
                                 if(vertical && odd != 0 || !vertical && odd == 0) {
                                    offsets[offsetIndex] += delta;
                                 }
                              }

                              if(updateAnimations) {
                                 int placeableCount = item.placeables.size();
                                 for(int placeableIndex = 0; placeableIndex < placeableCount; placeableIndex++) {
                                    androidx.compose.foundation.lazy.layout.c animation = item.animator.animationAt(placeableIndex, item.key);
                                    if(animation != null) {
                                       // The long in l is unpacked into x from the high 32 bits
                                       // and y from the low 32 bits, shifted on the main axis,
                                       // then packed back the same way.
                                       long rawOffset = animation.l;
                                       int x;
                                       int y;
                                       if(vertical) {
                                          x = (int)(rawOffset >> 32);
                                          y = (int)(rawOffset & 0xffffffffL) + delta;
                                       } else {
                                          x = (int)(rawOffset >> 32) + delta;
                                          y = (int)(rawOffset & 0xffffffffL);
                                       }

                                       // Masking y keeps a negative y from overwriting the x half.
                                       animation.l = y & 0xffffffffL | (long)x << 32;
                                    }
                                 }
                              }
                           }
                        }

                        // A positive delta sets canScrollForward; otherwise the previous value
                        // carries over.
                        boolean scrollForward = this.canScrollForward || delta > 0;
                        // The copy records delta as consumedScroll along with the new first-item
                        // offset; every other field is reused, including the shared visible item
                        // list.
                        return new LazyMeasuredPage(this.firstVisibleItem, newScrollOffset, scrollForward, (float)delta, this.measureResult, this.scrollBackAmount, this.remeasureNeeded, this.coroutineScope, this.density, this.childConstraints, this.visibleItemsInfo, this.viewportStartOffset, this.viewportEndOffset, this.totalItemsCount,
                           this.reverseLayout, this.orientation, this.afterContentPadding, this.mainAxisSpacing);
                     }
                  }
               }
            }
         }
      }

      return null;
   }

   public final long getSize() {
      ViewportMetrics result = this.measureResult;
      // Packs the width into the high 32 bits and the height into the low 32 bits, so width 3 and
      // height 4 give 0x0000000300000004.
      return (long)result.getWidth() << 32 | result.getHeight() & 0xffffffffL;
   }
}
