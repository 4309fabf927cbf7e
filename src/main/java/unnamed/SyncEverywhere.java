/*
 * Single shared instance of a NamedBase2 named SyncEverywhere. equals checks only the class and
 * hashCode is a fixed constant, so instances are interchangeable as map or set keys regardless of
 * the string passed in.
 */
package unnamed;

public final class SyncEverywhere extends NamedBase2 {
   public static final SyncEverywhere syncEverywhere = new SyncEverywhere("SyncEverywhere");

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SyncEverywhere)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return -567482281;
   }

   @Override
   public final String toString() {
      return "SyncEverywhere";
   }

   public SyncEverywhere(String value) {
      super(value);
   }
}
