/*
 * A TaggedString marker whose instances all compare equal, share one constant hash and print as
 * Owner, whatever name they hold.
 */
package unnamed;

public final class OwnerMarker extends TaggedString {
   public static final OwnerMarker OWNER;

   static {
      OwnerMarker owner = new OwnerMarker("owner");
      OWNER = owner;
   }

   public OwnerMarker(String name) {
      super(name);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof OwnerMarker)) {
         return false;
      }
      // Any other OwnerMarker counts as equal, so the stored name never affects equality.
      return true;
   }

   @Override
   public int hashCode() {
      return -1611085949;
   }

   @Override
   public String toString() {
      return "Owner";
   }
}
