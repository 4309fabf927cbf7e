/*
 * Implements Clock3 by always reporting the fixed millisecond value it was constructed with.
 */
package unnamed;

public final class LongValue implements Clock3 {
   public final long value;

   public LongValue(long value) {
      this.value = value;
   }

   @Override
   public final long getTimeMillis() {
      return this.value;
   }
}
