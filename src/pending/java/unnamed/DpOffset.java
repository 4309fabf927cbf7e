/*
 * Wraps a 2D offset packed into one long, with the float bits of x in the upper 32 bits and the
 * float bits of y in the lower 32. Equality and hashing compare the raw bits.
 */
package unnamed;

public final class DpOffset {
   public final long packedValue;

   public DpOffset(long packedValue) {
      this.packedValue = packedValue;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof DpOffset ? this.packedValue == ((DpOffset)other).packedValue : false;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public String toString() {
      return toString(this.packedValue);
   }

   public static final float getX(long packed) {
      // Shifting right by 32 and casting keeps only the upper half; for example, packed
      // 0x3F80000040000000 gives bits 0x3F800000, which is 1.0f.
      return Float.intBitsToFloat((int)(packed >> 32));
   }

   public static final float getY(long packed) {
      // Masking keeps the lower half; for the same packed value it gives 0x40000000, which is
      // 2.0f.
      return Float.intBitsToFloat((int)(packed & 0xffffffffL));
   }

   public static String toString(long packed) {
      // Both halves holding the float NaN bit pattern marks an unspecified offset.
      if (packed != 9205357640488583168L) {
         return "(" + Dp.toString(getX(packed)) + ", " + Dp.toString(getY(packed)) + ")";
      }
      return "DpOffset.Unspecified";
   }
}
