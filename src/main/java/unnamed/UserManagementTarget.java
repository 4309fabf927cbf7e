/*
 * Capability value with a shared INSTANCE named "userManagement"; all instances are equal, share
 * one constant hash and print as "UserManagement", whatever name is passed in.
 */
package unnamed;

public final class UserManagementTarget extends CapabilityType {
   public static final UserManagementTarget INSTANCE = new UserManagementTarget("userManagement");

   /**
    * Any two UserManagementTarget objects are equal, because the name is never compared.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof UserManagementTarget) {
         } else {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 651658762;
   }

   @Override
   public final String toString() {
      return "UserManagement";
   }

   public UserManagementTarget(String name) {
      super(name);
   }
}
