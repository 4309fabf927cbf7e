/*
 * Singleton DateType value whose equals accepts any TomorrowValue, whose hash code is one fixed
 * constant, and which prints as "Tomorrow".
 */
package unnamed;

public final class TomorrowValue extends DateType {

   public static final TomorrowValue instance = new TomorrowValue();

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         return !(o instanceof TomorrowValue) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return 1550993640;
   }

   @Override
   public final String toString() {
      return "Tomorrow";
   }
}
