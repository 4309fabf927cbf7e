/*
 * Marker value with a shared INSTANCE that is passed as an action; every instance equals every
 * other and prints "DoNotSync", whatever name it was built with.
 */
package unnamed;

public final class DoNotSyncTarget extends NamedBase2 {
   public static final DoNotSyncTarget INSTANCE = new DoNotSyncTarget("DoNotSync");

   /**
    * Equality ignores the constructor name, so any two DoNotSyncTarget objects match, and the
    * constant hashCode keeps hashed collections consistent with that.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof DoNotSyncTarget) {
         } else {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 1848286803;
   }

   @Override
   public final String toString() {
      return "DoNotSync";
   }

   public DoNotSyncTarget(String name) {
      super(name);
   }
}
