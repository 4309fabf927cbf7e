/*
 * Immutable FilterEvent carrying a starting count; instances with the same count are equal and
 * hash alike, and toString labels the value as Initial.
 */
package unnamed;

public final class InitialCountState implements FilterEvent {
   public final int count;

   public InitialCountState(int count) {
      this.count = count;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InitialCountState)) {
         return false;
      } else {
         InitialCountState that = (InitialCountState)other;
         return this.count == that.count;
      }
   }

   @Override
   public int hashCode() {
      // Integer.hashCode returns the count unchanged.
      return Integer.hashCode(this.count);
   }

   @Override
   public String toString() {
      return CodeHelpers.concatWithInt(this.count, "Initial(count=", ")");
   }
}
