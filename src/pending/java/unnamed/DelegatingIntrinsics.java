/*
 * Answers all four intrinsic-size queries, min and max height and width, by forwarding them to an
 * IntrinsicSizeProvider kept in a state holder instead of a plain field. The constructor hands the
 * first delegate to androidx.compose.runtime.f.j. Each query reads the holder's getValue at call
 * time, so whatever provider the holder has at that moment answers.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

// Reads the current delegate from observable state on every call.
public final class DelegatingIntrinsics implements IntrinsicSizeProvider {
   public final MutableValueHolder stateHolder;

   public DelegatingIntrinsics(IntrinsicSizeProvider delegate) {
      // The holder returned here must also be a SnapshotValueHolder, or every query below fails
      // its cast with a ClassCastException.
      this.stateHolder = androidx.compose.runtime.f.j(delegate);
   }

   @Override
   public int minIntrinsicHeight(ScreenDensity density) {
      return ((IntrinsicSizeProvider)((SnapshotValueHolder)this.stateHolder).getValue()).minIntrinsicHeight(density);
   }

   @Override
   public int minIntrinsicWidth(ScreenDensity density, LayoutDirection layoutDirection) {
      return ((IntrinsicSizeProvider)((SnapshotValueHolder)this.stateHolder).getValue()).minIntrinsicWidth(density, layoutDirection);
   }

   @Override
   public int maxIntrinsicHeight(ScreenDensity density) {
      return ((IntrinsicSizeProvider)((SnapshotValueHolder)this.stateHolder).getValue()).maxIntrinsicHeight(density);
   }

   @Override
   public int maxIntrinsicWidth(ScreenDensity density, LayoutDirection layoutDirection) {
      return ((IntrinsicSizeProvider)((SnapshotValueHolder)this.stateHolder).getValue()).maxIntrinsicWidth(density, layoutDirection);
   }
}
