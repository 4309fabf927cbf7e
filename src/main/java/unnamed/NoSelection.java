/*
 * Singleton tag value that wraps a null string. equals checks only the type, so every NoSelection
 * is equal to every other one, and hashCode and toString return fixed values.
 */
package unnamed;

public final class NoSelection extends TaggedString {

   /**
    * The shared instance passes null to TaggedString, so no string content is stored.
    */
   public static final NoSelection NO_SELECTION = new NoSelection((String)null);

   public NoSelection(String s) {
      super(s);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof NoSelection)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 1746341535;
   }

   @Override
   public final String toString() {
      return "NoSelection";
   }
}
