/*
 * Capability type for supervisor roles, shared as SUPERVISOR_ROLES with the value
 * "supervisorRoles".
 */
package unnamed;

public final class SupervisorRoles extends CapabilityType {
   public static final SupervisorRoles SUPERVISOR_ROLES = new SupervisorRoles("supervisorRoles");

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Equality is by class only, so the constructor value never affects equals or the fixed
         // hashCode below.
         return !(other instanceof SupervisorRoles) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return 1396037657;
   }

   @Override
   public final String toString() {
      return "SupervisorRoles";
   }

   public SupervisorRoles(String value) {
      super(value);
   }
}
