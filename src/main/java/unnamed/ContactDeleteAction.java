/*
 * A singleton event type for contact deletion; because equality is by class and the hash code is
 * fixed, every instance, including ones built with other type strings, counts as equal.
 */
package unnamed;

public final class ContactDeleteAction extends EventType2 {
   public static final ContactDeleteAction ContactDelete = new ContactDeleteAction("contact-delete");

   public ContactDeleteAction(String type) {
      super(type);
   }

   @Override
   public int hashCode() {
      return -1301996581;
   }

   @Override
   public String toString() {
      return "ContactDelete";
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      // Any other ContactDeleteAction is equal whatever its type string, which matches the
      // constant hash code.
      if (!(other instanceof ContactDeleteAction)) {
         return false;
      }
      return true;
   }
}
