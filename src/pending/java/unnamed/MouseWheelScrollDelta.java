/*
 * Immutable record of a wheel scroll amount, the time it was seen and whether to apply it
 * immediately. plus merges two records, and equality, hashing and text form each cover all three
 * fields. value goes through EpochMillis helpers for addition, comparison and formatting, but
 * through Long.hashCode for hashing.
 */
package unnamed;

public final class MouseWheelScrollDelta {
   public final long value;
   public final long timeMillis;
   public final boolean shouldApplyImmediately;

   public MouseWheelScrollDelta(long value, long timeMillis, boolean shouldApplyImmediately) {
      this.value = value;
      this.timeMillis = timeMillis;
      this.shouldApplyImmediately = shouldApplyImmediately;
   }

   /**
    * Values are summed with EpochMillis.plus and the later time is kept. shouldApplyImmediately
    * comes from this record alone, so merging a true into a false gives false.
    */
   public final MouseWheelScrollDelta plus(MouseWheelScrollDelta other) {
      return new MouseWheelScrollDelta(
         EpochMillis.plus(this.value, other.value),
         Math.max(this.timeMillis, other.timeMillis),
         this.shouldApplyImmediately
      );
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof MouseWheelScrollDelta)) {
            return false;
         } else {
            MouseWheelScrollDelta that = (MouseWheelScrollDelta)other;
            // Fields are compared in the order value, time, flag, stopping at the first
            // difference.
            return !EpochMillis.isEqual(this.value, that.value)
               ? false
               : (this.timeMillis != that.timeMillis ? false : this.shouldApplyImmediately == that.shouldApplyImmediately);
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // The value's hash times 31 is combined with the time by HashUtils.hashCombineLong, and then
      // the flag's hash is added.
      int result = HashUtils.hashCombineLong(Long.hashCode(this.value) * 31, this.timeMillis, 31);
      return Boolean.hashCode(this.shouldApplyImmediately) + result;
   }

   @Override
   public String toString() {
      return BuilderHelpers.appendBooleanAndChar(new StringBuilder("MouseWheelScrollDelta(value=")
         .append((Object) EpochMillis.format(this.value)).append(", timeMillis=")
         .append(this.timeMillis).append(", shouldApplyImmediately="), this.shouldApplyImmediately, ')');
   }
}
