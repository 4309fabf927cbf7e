/*
 * A not-loading status whose one flag, passed as endOfPaginationReached, is stored in the base
 * field includeTimestamp. Two shared instances cover true and false. Equality and hash depend only
 * on that flag.
 */
package unnamed;

public final class NotLoading extends LoadStatus {
   public static final NotLoading Exhausted;
   public static final NotLoading Idle;

   static {
      Exhausted = new NotLoading(true);
      Idle = new NotLoading(false);
   }

   public NotLoading(boolean endOfPaginationReached) {
      super(endOfPaginationReached);
   }

   public boolean equals(Object other) {
      boolean result;
      if (other instanceof NotLoading && this.includeTimestamp == ((NotLoading)other).includeTimestamp) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public int hashCode() {
      return Boolean.hashCode(this.includeTimestamp);
   }

   public String toString() {
      // The text form labels the stored flag as endOfPaginationReached.
      return CommonHelpers.finishWith(new StringBuilder("NotLoading(endOfPaginationReached="), this.includeTimestamp, ')');
   }
}
