/*
 * Field-less value type for four fixed dp spacings: xs 10, sm 12, lg 16 and xl 20. Because every
 * compared value is a constant, equals holds for any two SpacingTokens instances and hashCode
 * returns the same number for all of them.
 */
package unnamed;

public final class SpacingTokens {
   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof SpacingTokens && DpValue.isEqual(10.0F, 10.0F) && DpValue.isEqual(12.0F, 12.0F) && DpValue.isEqual(16.0F, 16.0F)
              && DpValue.isEqual(20.0F, 20.0F);
   }

   @Override
   public final int hashCode() {
      int partialHash = CodeHelpers.hashFloat(16.0F, CodeHelpers.hashFloat(12.0F, Float.hashCode(10.0F) * 31, 31), 31);
      return Float.hashCode(20.0F) + partialHash;
   }

   @Override
   public final String toString() {
      // Each value is formatted with DpValue.dpToString, giving the form Spacing(xs=…, sm=…, lg=…,
      // xl=…).
      String space10 = DpValue.dpToString(10.0F);
      String space12 = DpValue.dpToString(12.0F);
      String space16 = DpValue.dpToString(16.0F);
      String space20 = DpValue.dpToString(20.0F);
      return ConcatFormatter.appendFourStrings(new StringBuilder("Spacing(xs=").append(space10).append(", sm=").append(space12).append(", lg="), space16, ", xl=", space20, ")");
   }
}
