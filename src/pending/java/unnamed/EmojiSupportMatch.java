/*
 * Wraps an int code that is compared by value; asString maps codes 0, 1 and 2 to named labels and
 * builds an Invalid(value=…) text for any other code.
 */
package unnamed;

public final class EmojiSupportMatch {
   public final int value;

   public EmojiSupportMatch(int value) {
      this.value = value;
   }

   public static String asString(int value) {
      if (value == 0) {
         return "EmojiSupportMatch.Default";
      }
      if (value == 1) {
         return "EmojiSupportMatch.None";
      }
      if (value == 2) {
         return "EmojiSupportMatch.All";
      }
      return StringBuilding.buildStringWithCharInt("Invalid(value=", ')', value);
   }

   @Override
   public final boolean equals(Object other) {
      // Equality and hashCode both use only value, so two instances holding the same code act as
      // the same map key.
      return other instanceof EmojiSupportMatch && this.value == ((EmojiSupportMatch) other).value;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return asString(this.value);
   }
}
