/*
 * Holds the current and maximum value of a scroll axis as functions, plus a reverse-scrolling
 * flag. toString calls both functions at that moment, so the text shows the live values, for
 * example "ScrollAxisRange(value=0.0, maxValue=100.0, reverseScrolling=false)".
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScrollAxisRange {
   public final Function0 value;
   public final Function0 maxValue;
   public final boolean reverseScrolling;

   public ScrollAxisRange(Function0 value, Function0 maxValue, boolean reverseScrolling) {
      this.value = value;
      this.maxValue = maxValue;
      this.reverseScrolling = reverseScrolling;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ScrollAxisRange(value=");
      // Each function's result must be a Number, otherwise the cast throws ClassCastException.
      builder.append(((Number)this.value.invoke()).floatValue());
      builder.append(", maxValue=");
      builder.append(((Number)this.maxValue.invoke()).floatValue());
      builder.append(", reverseScrolling=");
      builder.append(this.reverseScrolling);
      builder.append(')');
      return builder.toString();
   }
}
