/*
 * Immutable value holding one integer total; equality, hashing and text output all depend only on
 * totalCount.
 */
package unnamed;

public final class EmailsTotal {
   public final int totalCount;

   public EmailsTotal(int totalCount) {
      this.totalCount = totalCount;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EmailsTotal)) {
         return false;
      } else {
         EmailsTotal total = (EmailsTotal)other;
         if (this.totalCount != total.totalCount) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Integer.hashCode returns the int itself, so a count of 7 hashes to 7 and equal counts
      // always hash alike.
      return Integer.hashCode(this.totalCount);
   }

   @Override
   public String toString() {
      // The text placed before the number names Emails, not EmailsTotal.
      return CodeHelpers.concatWithInt(this.totalCount, "Emails(totalCount=", ")");
   }
}
