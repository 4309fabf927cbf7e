/*
 * Places a popup next to an anchor rectangle according to a mode fixed at construction, keeping
 * edgeDistance pixels between them. Sizes and the returned position pack x in the high 32 bits and
 * y in the low 32 bits. Modes 3 and 4 place the popup left or right of the anchor, 5 and 6 pick
 * left or right from the layout direction, 2 places it below, and any other mode above. Each side
 * flips to the opposite one when the first choice would leave the window.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class PopupAlignmentPositionProvider implements PositionProvider {
   public final int mode;
   public final int edgeDistance;

   public PopupAlignmentPositionProvider(int mode, int edgeDistance) {
      super();
      this.mode = mode;
      this.edgeDistance = edgeDistance;
   }

   @Override
   public long calculatePosition(IntBounds anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
      if (this.mode == 3) {
         return this.calculateLeft(anchorBounds, popupContentSize);
      } else if (this.mode == 4) {
         return this.calculateRight(anchorBounds, popupContentSize, windowSize);
      } else if (this.mode == 1) {
         return this.calculateVertical(anchorBounds, popupContentSize, windowSize);
      } else if (this.mode == 2) {
         // Centers the popup horizontally on the anchor. It is pinned to the anchor's left edge if
         // that would go past the window's left side, or to the anchor's right edge if it would
         // pass the window width.
         int alignedX = anchorBounds.left + (anchorBounds.width() - (int)(popupContentSize >> 32)) / 2;
         if (alignedX < 0) {
            alignedX = anchorBounds.left;
         } else if (alignedX + (int)(popupContentSize >> 32) > (int)(windowSize >> 32)) {
            alignedX = anchorBounds.right - (int)(popupContentSize >> 32);
         }

         int alignedY = anchorBounds.bottom + this.edgeDistance;
         // Below the anchor by default; if the popup's bottom would pass the window height it goes
         // above instead, with no check against the top.
         if (alignedY + (int)(popupContentSize & 4294967295L) > (int)(windowSize & 4294967295L)) {
            alignedY = anchorBounds.top - (int)(popupContentSize & 4294967295L) - this.edgeDistance;
         }

         return (long)alignedX << 32 | (long)alignedY & 4294967295L;
      } else if (this.mode == 5) {
         // Mode 5 means left in left-to-right layouts and right otherwise; mode 6 is the mirror.
         return layoutDirection == LayoutDirection.Ltr ? this.calculateLeft(anchorBounds, popupContentSize) : this.calculateRight(anchorBounds, popupContentSize, windowSize);
      } else if (this.mode == 6) {
         return layoutDirection == LayoutDirection.Ltr ? this.calculateRight(anchorBounds, popupContentSize, windowSize) : this.calculateLeft(anchorBounds, popupContentSize);
      } else {
         return this.calculateVertical(anchorBounds, popupContentSize, windowSize);
      }
   }

   public final long calculateVertical(IntBounds anchorBounds, long popupContentSize, long windowSize) {
      int alignedX = anchorBounds.left + (anchorBounds.width() - (int)(popupContentSize >> 32)) / 2;
      if (alignedX < 0) {
         alignedX = anchorBounds.left;
      } else if (alignedX + (int)(popupContentSize >> 32) > (int)(windowSize >> 32)) {
         alignedX = anchorBounds.right - (int)(popupContentSize >> 32);
      }

      // Above the anchor. Example: top 100, popup height 40 and edgeDistance 8 give y = 52; with
      // top 30 the result is -18, which is negative, so y becomes bottom + 8.
      int alignedY = anchorBounds.top - (int)(popupContentSize & 4294967295L) - this.edgeDistance;
      if (alignedY < 0) {
         alignedY = anchorBounds.bottom + this.edgeDistance;
      }

      return (long)alignedX << 32 | (long)alignedY & 4294967295L;
   }

   public final long calculateLeft(IntBounds anchorBounds, long popupContentSize) {
      // Left of the anchor with the gap; if x would be negative it moves to right + edgeDistance.
      // Only the window's left edge is checked here.
      int alignedX = anchorBounds.left - ((int)(popupContentSize >> 32) + this.edgeDistance);
      if (alignedX < 0) {
         alignedX = anchorBounds.right + this.edgeDistance;
      }

      int alignedY = (anchorBounds.top + anchorBounds.bottom - (int)(popupContentSize & 4294967295L)) / 2;
      return (long)alignedX << 32 | (long)alignedY & 4294967295L;
   }

   public final long calculateRight(IntBounds anchorBounds, long popupContentSize, long windowSize) {
      int alignedX = anchorBounds.right + this.edgeDistance;
      if (alignedX + (int)(popupContentSize >> 32) > (int)(windowSize >> 32)) {
         alignedX = anchorBounds.left - ((int)(popupContentSize >> 32) + this.edgeDistance);
      }

      int alignedY = (anchorBounds.top + anchorBounds.bottom - (int)(popupContentSize & 4294967295L)) / 2;
      return (long)alignedX << 32 | (long)alignedY & 4294967295L;
   }
}
