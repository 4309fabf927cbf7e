/*
 * Holds the arguments for one ComposeComponents.LazyGridContent call and replays the call through
 * invoke with the composer it is given, returning Unit. The stored fields are passed in the same
 * order the constructor takes them, with the composer and the flags last.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyGridRecomposeBlock implements Function2 {
   public final LayoutModifier composerState;
   public final ColorScheme contentPadding;
   public final AlignmentStrategy arrangement;
   public final Arrangement verticalArrangement;
   public final FlingListener fling;
   public final StatelessEqualityMarker gridState;
   public final androidx.compose.foundation.lazy.grid.b gridStyle;
   public final Function1 onItemClick;
   public final GridSnapping snapping;
   public final boolean reverseLayout;

   public LazyGridRecomposeBlock(StatelessEqualityMarker gridState, LayoutModifier composerState, androidx.compose.foundation.lazy.grid.b gridStyle, ColorScheme contentPadding, AlignmentStrategy arrangement, Arrangement verticalArrangement, FlingListener fling, boolean reverseLayout, GridSnapping snapping, Function1 onItemClick, int flags) {
      this.gridState = gridState;
      this.composerState = composerState;
      this.gridStyle = gridStyle;
      this.contentPadding = contentPadding;
      this.arrangement = arrangement;
      this.verticalArrangement = verticalArrangement;
      this.fling = fling;
      this.reverseLayout = reverseLayout;
      this.snapping = snapping;
      this.onItemClick = onItemClick;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The flags come from a fixed constant passed through ComposeHelpers2.mixBits, so they are
      // the same on every invocation, and the second invoke argument is not read.
      int bits = ComposeHelpers2.mixBits(1769473);
      ComposeComponents.LazyGridContent(
         this.gridState,
         this.composerState,
         this.gridStyle,
         this.contentPadding,
         this.arrangement,
         this.verticalArrangement,
         this.fling,
         this.reverseLayout,
         this.snapping,
         this.onItemClick,
         (Composer)composer,
         bits
      );
      return Unit.INSTANCE;
   }
}
