/*
 * Applies one of two colorSpace functions to a double and clamps to the range colorSpace.e to
 * colorSpace.f; mode fixes the order of the two steps.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class ColorSpaceRangeTransform implements DoubleTransform {
   public final int mode;
   public final androidx.compose.ui.graphics.colorspace.a colorSpace;

   public ColorSpaceRangeTransform(androidx.compose.ui.graphics.colorspace.a colorSpace, int mode) {
      this.mode = mode;
      this.colorSpace = colorSpace;
   }

   @Override
   public final double transform(double x) {
      int mode = this.mode;
      androidx.compose.ui.graphics.colorspace.a colorSpace = this.colorSpace;
      switch(mode) {
      // Mode 0 transforms first and clamps the output; any other mode clamps the input first and
      // then applies n.
      case 0:
         return RangesKt.coerceIn(colorSpace.k.transform(x), colorSpace.e, colorSpace.f);
      default:
         return colorSpace.n.transform(RangesKt.coerceIn(x, colorSpace.e, colorSpace.f));
      }
   }
}
