/*
 * Immutable number formatting options, made of a float value, a unit string and a fraction digit
 * range, that write themselves into an Android Bundle. The constructor checks the digit range
 * before storing it. equals, hashCode and toString all use the same four fields.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class NumberFormatOptions extends BundleHandler {
   public final float value;
   public final String unit;
   public final int minFractionDigits;
   public final int maxFractionDigits;

   public NumberFormatOptions(float value, int minFractionDigits, int maxFractionDigits, String unit) {
      this.value = value;
      // The stored unit is whatever NotificationBuilder.truncateText returns, so equals and the
      // bundle see that result and not the raw argument.
      this.unit = NotificationBuilder.truncateText(unit);
      // Each bound must lie between 0 and 6, and min must not exceed max. For example, (0, 7)
      // fails the second check and (2, 1) passes both range checks but fails the third.
      Preconditions4.checkArgument(minFractionDigits >= 0 && minFractionDigits <= 6, "Invalid minFractionDigits: %s", minFractionDigits);
      Preconditions4.checkArgument(maxFractionDigits >= 0 && maxFractionDigits <= 6, "Invalid maxFractionDigits: %s", maxFractionDigits);
      Preconditions4.checkArgument(minFractionDigits <= maxFractionDigits, "Invalid minFractionDigits/maxFractionDigits: %s/%s", minFractionDigits, maxFractionDigits);
      this.minFractionDigits = minFractionDigits;
      this.maxFractionDigits = maxFractionDigits;
   }

   @Override
   public void handleBundle(Bundle bundle) {
      // The bundle keys minDigits and maxDigits differ from the field names, so code reading the
      // bundle must use these keys.
      bundle.putFloat("value", this.value);
      bundle.putString("unit", this.unit);
      bundle.putInt("minDigits", this.minFractionDigits);
      bundle.putInt("maxDigits", this.maxFractionDigits);
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof NumberFormatOptions)) {
         return false;
      } else {
         NumberFormatOptions options = (NumberFormatOptions)other;
         if (this == options) {
            return true;
         } else if (this.value == options.value && Objects.equals(this.unit, options.unit) && this.minFractionDigits == options.minFractionDigits && this.maxFractionDigits == options.maxFractionDigits) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public int hashCode() {
      Object[] values = new Object[4];
      Float boxedValue = this.value;
      Integer minDigits = this.minFractionDigits;
      Integer maxDigits = this.maxFractionDigits;
      values[0] = boxedValue;
      values[1] = this.unit;
      values[2] = minDigits;
      values[3] = maxDigits;
      // Objects.hash takes the boxed value, unit, min and max in that order and accepts a null
      // unit.
      return Objects.hash(values);
   }

   @Override
   public String toString() {
      // The labels carry an m prefix, as in mValue and mUnit, while the last digit count and the
      // closing brace are appended by StringBuilderUtils.appendIntAndBuild.
      StringBuilder builder = new StringBuilder().append(NumberFormatOptions.class.getSimpleName()).append("{mValue=").append(this.value)
            .append(", mUnit=").append(this.unit).append(", mMinFractionDigits=").append(this.minFractionDigits).append(", mMaxFractionDigits=");
      return StringBuilderUtils.appendIntAndBuild(this.maxFractionDigits, "}", builder);
   }
}
