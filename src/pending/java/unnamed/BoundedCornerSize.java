/*
 * Corner size provider that returns one stored size bounded by the given rectangle, and compares
 * and hashes by that value alone.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class BoundedCornerSize implements CornerSizeProvider {
   /**
    * Clamped directly against half the bounds, so it is read in the same units as the bounds, not
    * as a fraction.
    */
   public final float percent;

   public BoundedCornerSize(float percent) {
      this.percent = percent;
   }

   // Clamped to half of the smaller side of the bounds.
   @Override
   public final float getCornerSize(RectF bounds) {
      // For bounds 100 by 40, max is 20: a stored 30 yields 20, while a stored 12 stays 12.
      float max = Math.min(bounds.width() / 2.0F, bounds.height() / 2.0F);
      return FormatStyleMapper.clamp(this.percent, 0.0F, max);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BoundedCornerSize)) {
         return false;
      } else {
         BoundedCornerSize size = (BoundedCornerSize)other;
         return this.percent == size.percent;
      }
   }

   public int hashCode() {
      Object[] values = new Object[]{this.percent};
      return Arrays.hashCode((Object[])values);
   }
}
