/*
 * Event-target value with a shared instance built from the id "subscription-update"; DEFAULT
 * refers to that same object. Every instance equals every other and prints as
 * "SubscriptionUpdate".
 */
package unnamed;

public final class SubscriptionUpdateTarget extends EventType2 {
   public static final SubscriptionUpdateTarget INSTANCE = new SubscriptionUpdateTarget("subscription-update");
   /** The target the billing service's socket listener subscribes to (SocketRoutesInstaller). */
   public static final SubscriptionUpdateTarget DEFAULT = INSTANCE;

   /**
    * targetId takes no part in equality: any two SubscriptionUpdateTarget objects match, and the
    * constant hashCode keeps hashed collections consistent with that.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof SubscriptionUpdateTarget) {
         } else {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 498633814;
   }

   /**
    * The printed text is fixed and differs from the id passed to the constructor.
    */
   @Override
   public final String toString() {
      return "SubscriptionUpdate";
   }

   public SubscriptionUpdateTarget(String targetId) {
      super(targetId);
   }
}
