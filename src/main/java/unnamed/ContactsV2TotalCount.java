/*
 * Immutable value object carrying one total count; equals, hashCode and toString all derive from
 * that single int, so two instances with the same count are interchangeable in comparisons and as
 * keys.
 */
package unnamed;

public final class ContactsV2TotalCount {
   public final int totalCount;

   public ContactsV2TotalCount(int totalCount) {
      this.totalCount = totalCount;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ContactsV2TotalCount)) {
         return false;
      } else {
         ContactsV2TotalCount that = (ContactsV2TotalCount)other;
         return this.totalCount == that.totalCount;
      }
   }

   @Override
   public int hashCode() {
      // Integer.hashCode returns the int itself, so a count of 42 hashes to 42, which keeps
      // hashing consistent with equals comparing the raw value.
      return Integer.hashCode(this.totalCount);
   }

   @Override
   public String toString() {
      return CodeHelpers.concatWithInt(this.totalCount, "ContactsV2(totalCount=", ")");
   }
}
