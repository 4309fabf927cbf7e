/*
 * Immutable one-flag value whose equality, hash and text all derive from
 * isStripeVerificationAvailable alone.
 */
package unnamed;

public final class VerificationState {
   public final boolean isStripeVerificationAvailable;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof VerificationState) {
         } else {
            return false;
         }

         VerificationState that = (VerificationState)other;
         // Two states are equal exactly when their flags match; identity is checked first only as
         // a shortcut.
         return this.isStripeVerificationAvailable == that.isStripeVerificationAvailable;
      }
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.isStripeVerificationAvailable);
   }

   @Override
   public final String toString() {
      // The text uses the short prefix State rather than the class name, for example
      // State(isStripeVerificationAvailable=true).
      return "State(isStripeVerificationAvailable=" + this.isStripeVerificationAvailable + ")";
   }

   public VerificationState(boolean isStripeVerificationAvailable) {
      this.isStripeVerificationAvailable = isStripeVerificationAvailable;
   }
}
