/*
 * Stateless date type with one shared instance: any ThisWeek equals any other, its hash is a fixed
 * constant and toString gives its name.
 */
package unnamed;

public final class ThisWeek extends DateType {
   public static final ThisWeek INSTANCE;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ThisWeek)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return -478204523;
   }

   @Override
   public String toString() {
      return "ThisWeek";
   }

   static {
      INSTANCE = new ThisWeek();
   }
}
