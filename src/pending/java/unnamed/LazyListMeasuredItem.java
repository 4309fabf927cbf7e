/*
 * Measured entry of a lazy vertical list. The constructor sizes it from its placeables,
 * setPosition fixes where it sits, and place draws every placeable there, blending in any
 * animation the animator holds for it. Pairs of ints are packed into one long, with the cross axis
 * in the high 32 bits and the main axis in the low 32. setPosition (or position) must run before
 * place: mainAxisLayoutSize stays Integer.MIN_VALUE until then, and place fails on that value.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

import kotlin.ranges.RangesKt;

public final class LazyListMeasuredItem implements LazyMeasuredItem, LazyListCursor {
   /**
    * Main-axis bounds set by setPosition, running from minus beforeSpacing to the layout size plus
    * afterSpacing.
    */
   public int minMainAxisOffset;
   public int maxMainAxisOffset;
   public boolean expanded;
   public final int index;
   public final Object key;
   public final int crossAxisSize;
   public final LayoutDirection layoutDirection;
   public final int beforeSpacing;
   public final int afterSpacing;
   public final List placeables;
   public final long itemOffset;
   public final Object contentType;
   public final androidx.compose.foundation.lazy.layout.e animator;
   public final long animationInfo;
   public final int depth;
   public final int columnCount;
   /**
    * Integer.MIN_VALUE until setPosition stores the layout size.
    */
   public int mainAxisLayoutSize;
   public final int mainAxisSize;
   public final int sizeWithSpacing;
   public final long packedIndexSize;
   /**
    * Packed position, with the cross offset high and the main offset low; 0 until setPosition
    * runs.
    */
   public long offset;
   /**
    * -1 until setPosition supplies a row and column; position() leaves both at -1.
    */
   public int row;
   public int column;

   public LazyListMeasuredItem(int index, Object key, int crossAxisSize, int mainAxisSpacing, LayoutDirection layoutDirection, int beforeSpacing, int afterSpacing, List placeables, long itemOffset, Object contentType, androidx.compose.foundation.lazy.layout.e animator, long animationInfo, int depth, int columnCount) {
      this.index = index;
      this.key = key;
      this.crossAxisSize = crossAxisSize;
      this.layoutDirection = layoutDirection;
      this.beforeSpacing = beforeSpacing;
      this.afterSpacing = afterSpacing;
      this.placeables = placeables;
      this.itemOffset = itemOffset;
      this.contentType = contentType;
      this.animator = animator;
      this.animationInfo = animationInfo;
      this.depth = depth;
      this.columnCount = columnCount;
      this.mainAxisLayoutSize = Integer.MIN_VALUE;
      // mainAxisSize becomes the tallest placeable's height, or 0 when there are no placeables.
      int size = placeables.size();
      int maxHeight = 0;

      for (int i = 0; i < size; ++i) {
         maxHeight = Math.max(maxHeight, ((ItemPlaceable)placeables.get(i)).height);
      }

      this.mainAxisSize = maxHeight;
      // Spacing may be negative: e.g. spacing -50 with size 40 gives -10, which is clamped to 0.
      this.sizeWithSpacing = RangesKt.coerceAtLeast(mainAxisSpacing + this.mainAxisSize, 0);
      // Masking the low half keeps the main value from sign-extending into the high half; e.g.
      // crossAxisSize 100 and mainAxisSize 40 pack to 100*2^32 + 40.
      this.packedIndexSize = (long)this.crossAxisSize << 32 | 4294967295L & (long)this.mainAxisSize;
      this.offset = 0L;
      this.row = -1;
      this.column = -1;
   }

   @Override
   public final long getTimestamp() {
      return this.animationInfo;
   }

   @Override
   public final void position(int mainAxisOffset, int crossAxisOffset, int layoutWidth, int layoutSize) {
      this.setPosition(mainAxisOffset, crossAxisOffset, layoutWidth, layoutSize, -1, -1);
   }

   /**
    * Returns the number of placeables, not a pixel size.
    */
   @Override
   public final int getSize() {
      return this.placeables.size();
   }

   @Override
   public final boolean isExpanded() {
      return this.expanded;
   }

   @Override
   public final int getColumnCount() {
      return this.columnCount;
   }

   @Override
   public final boolean isVertical() {
      return true;
   }

   @Override
   public final int getSizeWithSpacing() {
      return this.sizeWithSpacing;
   }

   @Override
   public final int getIndex() {
      return this.index;
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getItem(int placeableIndex) {
      return ((ItemPlaceable)this.placeables.get(placeableIndex)).getParentData();
   }

   @Override
   public final void reset() {
      this.expanded = true;
   }

   /**
    * The index is ignored, so every placeable shares the one item offset.
    */
   @Override
   public final long getOffset(int placeableIndex) {
      return this.offset;
   }

   @Override
   public final int getDepth() {
      return this.depth;
   }

   public final void place(CanvasDrawer scope, boolean isLookingAhead) {
      if (this.mainAxisLayoutSize == Integer.MIN_VALUE) {
         Preconditions5.fail("position() should be called first");
      }

      List placeables = this.placeables;
      int size = placeables.size();

      for (int i = 0; i < size; ++i) {
         ItemPlaceable placeable = (ItemPlaceable)placeables.get(i);
         // The lower bound also subtracts the placeable's height. E.g. beforeSpacing 8 and height
         // 40 give -48, while layout size 500 and afterSpacing 8 give an upper bound of 508.
         int minOffset = this.minMainAxisOffset - placeable.height;
         int maxOffset = this.maxMainAxisOffset;
         long currentOffset = this.offset;
         androidx.compose.foundation.lazy.layout.c animation = this.animator.a(i, this.key);
         androidx.compose.ui.graphics.layer.a layer;
         if (animation != null) {
            // In lookahead the unanimated offset is stored on animation.r and used unchanged.
            if (isLookingAhead) {
               animation.r = currentOffset;
            } else {
               // 9223372034707292159L marks an unset lookahead offset
               long animatedOffset = PackedIntPair.add(!PackedIntPair.equal(animation.r, 9223372034707292159L) ? animation.r : currentOffset, ((PackedIntPair)((ValueState)animation.q).getValue()).packed);
               // The animated offset is animation.q's packed value added to animation.r, or to the
               // plain offset when r holds the unset marker.
               int currentY = (int)(currentOffset & 4294967295L);
               // animation.b() runs only when the unanimated and animated main offsets are both at
               // or below the lower bound, or both at or above the upper bound. With bounds -48
               // and 508, offsets -60 and -50 trigger it, while -60 and 10 do not.
               if (currentY <= minOffset && (int)(animatedOffset & 4294967295L) <= minOffset || currentY >= maxOffset && (int)(animatedOffset & 4294967295L) >= maxOffset) {
                  animation.b();
               }

               currentOffset = animatedOffset;
            }

            layer = animation.n;
         } else {
            layer = null;
         }

         // itemOffset is added after any animation, so it shifts animated and unanimated positions
         // alike.
         long position = PackedIntPair.add(currentOffset, this.itemOffset);
         if (!isLookingAhead && animation != null) {
            // Outside lookahead, the final position is recorded on animation.m.
            animation.m = position;
         }

         if (layer != null) {
            // With a layer, placement goes through placeWithLayer with the placeable's
            // offsetAdjustment added; otherwise CanvasDrawer.placeAt uses the position directly.
            CanvasDrawer.prepare(scope, placeable);
            placeable.placeWithLayer(PackedIntPair.add(position, placeable.offsetAdjustment), 0.0F, layer);
         } else {
            CanvasDrawer.placeAt(scope, placeable, position);
         }
      }

   }

   public final void setPosition(int mainAxisOffset, int crossAxisOffset, int layoutWidth, int layoutSize, int row, int column) {
      this.mainAxisLayoutSize = layoutSize;
      int crossOffset;
      // In RTL the cross offset is mirrored; e.g. layoutWidth 300, crossAxisOffset 20 and
      // crossAxisSize 100 give 180.
      if (this.layoutDirection == LayoutDirection.Rtl) {
         crossOffset = layoutWidth - crossAxisOffset - this.crossAxisSize;
      } else {
         crossOffset = crossAxisOffset;
      }

      // The low-half mask keeps negative main offsets intact: e.g. -5 is stored as 0xFFFFFFFB, and
      // (int) truncation reads it back as -5.
      this.offset = (long)crossOffset << 32 | 4294967295L & (long)mainAxisOffset;
      this.row = row;
      this.column = column;
      this.minMainAxisOffset = -this.beforeSpacing;
      this.maxMainAxisOffset = layoutSize + this.afterSpacing;
   }
}
