/*
 * Event type for contact-update, exposed through one shared instance. equals checks only the class
 * and hashCode is constant, so any two ContactUpdate instances compare equal, whatever string each
 * was built with.
 */
package unnamed;

public final class ContactUpdate extends EventType2 {
   public static final ContactUpdate contactUpdate = new ContactUpdate("contact-update");

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ContactUpdate)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return -805384455;
   }

   @Override
   public final String toString() {
      return "ContactUpdate";
   }

   public ContactUpdate(String value) {
      super(value);
   }
}
