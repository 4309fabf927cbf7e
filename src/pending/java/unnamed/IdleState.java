/*
 * Single shared instance whose toString gives "Idle()". It adds no state to IdentityComposables.
 */
package unnamed;

public final class IdleState extends IdentityComposables {
   public static final IdleState INSTANCE = new IdleState();

   @Override
   public final String toString() {
      return "Idle()";
   }
}
