/*
 * Field type for email. Every EmailType equals every other, all share one constant hash, and each
 * prints as Email, whatever value string it was built with.
 */
package unnamed;

public final class EmailType extends FieldType3 {
   public static final EmailType EMAIL = new EmailType("email");

   public EmailType(String value) {
      super(value);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EmailType)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return -176562465;
   }

   @Override
   public final String toString() {
      return "Email";
   }
}
