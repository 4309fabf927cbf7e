/*
 * Singleton tag value built with the string "completed". equals checks only the type, so any two
 * Completed objects are equal, and hashCode returns one constant to match.
 */
package unnamed;

public final class Completed extends TaggedString {
     public static final Completed COMPLETED = new Completed("completed");

   public Completed(String s) {
      super(s);
   }

   @Override
   public final boolean equals(Object p0) {
      if (this == p0) {
         return true;
      } else if (!(p0 instanceof Completed)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The hash is a fixed constant because equality never looks at the wrapped string.
      return -1363724649;
  }

   @Override
   public final String toString() {
      return "Completed";
   }
}
