/*
 * Immutable DownloadStatus value holding one forceUpdate flag; equals and hashCode look only at
 * that flag, so any two instances with the same flag are interchangeable.
 */
package unnamed;

public final class AvailableUpdate implements DownloadStatus {
   public final boolean forceUpdate;

   public AvailableUpdate(boolean forceUpdate) {
      this.forceUpdate = forceUpdate;
   }

   @Override
   public boolean isForceUpdate() {
      return this.forceUpdate;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AvailableUpdate)) {
         return false;
      } else {
         AvailableUpdate update = (AvailableUpdate)other;
         return this.forceUpdate == update.forceUpdate;
      }
   }

   public int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, which keeps hashing consistent
      // with equals comparing just the flag.
      return Boolean.hashCode(this.forceUpdate);
   }

   public String toString() {
      return TextHelpers.concatBoolean("Available(isForceUpdate=", ")", this.forceUpdate);
   }
}
