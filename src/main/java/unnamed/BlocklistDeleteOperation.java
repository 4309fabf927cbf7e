/*
 * Defines the event type named "blocklist-delete" and a shared instance of it. Any two instances
 * compare equal and share one fixed hash code, because equality goes by class alone.
 */
package unnamed;

public final class BlocklistDeleteOperation extends EventType2 {
   public static final BlocklistDeleteOperation BLOCKLIST_DELETE = new BlocklistDeleteOperation("blocklist-delete");

   public BlocklistDeleteOperation(String s) {
      super(s);
   }

   @Override
   public final String toString() {
      // The display name differs from the "blocklist-delete" string passed to the superclass.
      return "BlocklistDelete";
   }

   @Override
   public final int hashCode() {
      // A fixed value keeps hashCode consistent with equals: every instance is equal, so every
      // instance must hash the same.
      return 166874662;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof BlocklistDeleteOperation;
      }
   }
}
