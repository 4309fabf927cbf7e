/*
 * Immutable ConversationAction2 carrying an int error code; equality and hashing use only that
 * code, so two errors with the same code compare equal.
 */
package unnamed;

public final class PlayServicesResolvableError implements ConversationAction2 {
   public final int code;

   public PlayServicesResolvableError(int code) {
      this.code = code;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlayServicesResolvableError)) {
         return false;
      } else {
         PlayServicesResolvableError that = (PlayServicesResolvableError)other;
         return this.code == that.code;
      }
   }

   @Override
   public int hashCode() {
      // Integer.hashCode yields the code itself; for example, code 7 hashes to 7.
      return Integer.hashCode(this.code);
   }

   @Override
   public String toString() {
      return CodeHelpers.concatWithInt(this.code, "PlayServicesResolvableError(code=", ")");
   }
}
