/*
 * Defines a key whose equality depends only on its type: every AlertsSyncKey equals every other
 * and all share one constant hash code.
 */
package unnamed;

public final class AlertsSyncKey extends NamedValue2 {
   public static final AlertsSyncKey INSTANCE = new AlertsSyncKey("ALERTS_SYNC_ID");

   public AlertsSyncKey(String s) {
      super(s);
   }

   @Override
   public final String toString() {
      return "Alerts";
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof AlertsSyncKey;
   }

   @Override
   public final int hashCode() {
      return 1868071146;
   }
}
