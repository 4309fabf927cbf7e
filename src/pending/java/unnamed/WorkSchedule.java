/*
 * Singleton subtype of ComposeComponents3. Equality checks only the type, hashCode returns a
 * constant, and the string form is always "WorkSchedule".
 */
package unnamed;

public final class WorkSchedule extends ComposeComponents3 {
     public static final WorkSchedule WORK_SCHEDULE = new WorkSchedule();

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof WorkSchedule)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return -1204377448;
   }

   @Override
   public final String toString() {
      return "WorkSchedule";
   }
}
