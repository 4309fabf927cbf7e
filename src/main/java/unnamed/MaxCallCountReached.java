/*
 * Immutable wrapper around one int whose equals and hashCode depend only on that value, so two
 * instances holding 3 are equal and hash alike.
 */
package unnamed;

public final class MaxCallCountReached {
   public final int value;

   public MaxCallCountReached(int value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      // instanceof also rejects null, so equals(null) returns false.
      if (!(obj instanceof MaxCallCountReached)) {
         return false;
      }

      return this.value == ((MaxCallCountReached) obj).value;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return CodeHelpers.concatWithInt(this.value, "MaxCallCountReached(value=", ")");
   }
}
