/*
 * CloseRequest subclass with a shared "UserLogout" instance; any two instances are equal, which
 * matches the constant hash code, and toString returns the name.
 */
package unnamed;

public final class UserLogoutEvent extends CloseRequest {
   public static final UserLogoutEvent INSTANCE = new UserLogoutEvent("UserLogout");

   public UserLogoutEvent(String name) {
      super(name);
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         boolean result;
         // Any UserLogoutEvent equals any other, even one built with a different name, so hashCode
         // must stay constant.
         if (!(other instanceof UserLogoutEvent)) {
            result = false;
         } else {
            result = true;
         }

         return result;
      }
   }

   public final int hashCode() {
      return -1084231513;
   }

   public final String toString() {
      return "UserLogout";
   }
}
