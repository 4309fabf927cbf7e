/*
 * Keeps a lazily built shared value and packs a drawable's intrinsic size into a single long.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class DrawableSizeUtils {
   public static final Lazy lazyValue;

   static {
      // NONE mode uses no locking, so first access from several threads at once may build the
      // value more than once.
      lazyValue = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ChildSerializersFactory(7));
   }

   // Packs width and height as two float bit patterns into one long.
   public static final long getIntrinsicSizePacked(Drawable $this$intrinsicSizePacked) {
      long packed;
      // If width or height is negative, as a Drawable reports when it has no intrinsic size, the
      // fixed constant is returned instead.
      if ($this$intrinsicSizePacked.getIntrinsicWidth() >= 0 && $this$intrinsicSizePacked.getIntrinsicHeight() >= 0) {
         long widthBits = Float.floatToRawIntBits((float)$this$intrinsicSizePacked.getIntrinsicWidth());
         // Width bits fill the high 32 bits and the mask keeps height in the low 32; for example,
         // 24 by 16 packs to 0x41C0000041800000.
         packed = Float.floatToRawIntBits((float)$this$intrinsicSizePacked.getIntrinsicHeight()) & 4294967295L | widthBits << 32;
      } else {
         packed = 9205357640488583168L;
      }

      return packed;
   }
}
