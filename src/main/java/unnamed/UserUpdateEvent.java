/*
 * Event type whose instances all compare equal and share one fixed hash; USER_UPDATE is the shared
 * instance.
 */
package unnamed;

public final class UserUpdateEvent extends EventType2 {

   public static final UserUpdateEvent USER_UPDATE = new UserUpdateEvent("user-update");


   public UserUpdateEvent(String type) {
      super(type);
   }

   /**
    * The constructor string is ignored, so any two instances are equal.
    */
   public final boolean equals(Object other) {
      return this == other ? true : other instanceof UserUpdateEvent;
   }

   public final int hashCode() {
      return 507573380;
   }

   public final String toString() {
      return "UserUpdate";
   }
}
