/*
 * Compose placement callback that places one line of children, placeables from startIndex up to
 * but not including endIndex, inside a PlacementScope. Each child's cross-axis position comes from
 * its own alignment, or the layout context's default alignment, plus an optional offset for the
 * whole line. Its main-axis position is read from mainAxisPositions. layoutContext.isReversed
 * decides which of the two positions becomes x and which becomes y.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChildPlacer implements Function1 {
   /**
    * Nullable; when present it is indexed by crossAxisPosition to shift this whole line along the
    * cross axis.
    */
   public final int[] crossAxisOffset;
   public final int crossAxisPosition;
   public final int startIndex;
   public final int endIndex;
   public final Placeable[] placeables;
   public final LayoutContext layoutContext;
   public final int crossAxisLayoutSize;
   public final LayoutDirection layoutDirection;
   /**
    * Indexed relative to startIndex, so entry 0 belongs to placeables[startIndex].
    */
   public final int[] mainAxisPositions;

   public ChildPlacer(int[] crossAxisOffset, int crossAxisPosition, int startIndex, int endIndex, Placeable[] placeables, LayoutContext layoutContext, int crossAxisLayoutSize, LayoutDirection layoutDirection, int[] mainAxisPositions) {
      this.crossAxisOffset = crossAxisOffset;
      this.crossAxisPosition = crossAxisPosition;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      this.placeables = placeables;
      this.layoutContext = layoutContext;
      this.crossAxisLayoutSize = crossAxisLayoutSize;
      this.layoutDirection = layoutDirection;
      this.mainAxisPositions = mainAxisPositions;
   }

   @Override
   public final Object invoke(Object o) {
      PlacementScope scope = (PlacementScope) o;
      int[] crossAxisOffset = this.crossAxisOffset;
      int offset = crossAxisOffset != null ? crossAxisOffset[crossAxisPosition] : 0;
      int startIndex = this.startIndex;

      // Half-open range, so startIndex equal to endIndex places nothing.
      for (int i = startIndex; i < endIndex; i++) {
         Placeable placeable = placeables[i];
         Object parentData = placeable.getParentData();
         ParentData childData;
         if (parentData instanceof ParentData) {
            childData = (ParentData) parentData;
         } else {
            childData = null;
         }

         LayoutContext layoutContext = this.layoutContext;
         Alignment childCrossAlignment;
         // A child's own alignment is used only when its parent data is a ParentData with a
         // non-null alignment; in every other case the default alignment applies.
         if (childData == null || (childCrossAlignment = childData.alignment) == null) {
            childCrossAlignment = layoutContext.getDefaultAlignment();
         }

         int childSize = layoutContext.getSize(placeable);
         // Example: with layout size 100, child size 40 and a centering alignment, align gives 30,
         // and an offset of 5 puts the child at 35.
         int crossPosition = childCrossAlignment.align(crossAxisLayoutSize, childSize, layoutDirection) + offset;
         boolean reversed = layoutContext.isReversed();
         int[] mainAxisPositions = this.mainAxisPositions;
         // When isReversed is true the main position becomes x and the cross position y; otherwise
         // the two swap.
         if (reversed) {
            PlacementScope.placeRelative(scope, placeable, mainAxisPositions[i - startIndex], crossPosition);
         } else {
            PlacementScope.placeRelative(scope, placeable, crossPosition, mainAxisPositions[i - startIndex]);
         }
      }

      return Unit.INSTANCE;
   }
}
