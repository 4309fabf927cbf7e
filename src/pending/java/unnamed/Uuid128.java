/*
 * A 128-bit identifier held as two longs, with equality and hashing on those bits only and two
 * lazily cached text forms. toHexString fills a 32-byte ASCII buffer, positions 0–15 from the high
 * half and 16–31 from the low half, and keeps the result unless a string was already supplied to
 * the constructor. toString caches the unsigned decimal of the low half alone.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public final class Uuid128 extends TraceIdentifier {
   public String stringCache;
   public final long mostSignificantBits;
   public final long leastSignificantBits;
   public String hexCache;

   public Uuid128(long mostSignificantBits, long leastSignificantBits, String hexCache) {
      this.mostSignificantBits = mostSignificantBits;
      this.leastSignificantBits = leastSignificantBits;
      this.hexCache = hexCache;
   }

   @Override
   public long getMostSignificantBits() {
      return this.mostSignificantBits;
   }

   @Override
   public String toHexString() {
      String hex = this.hexCache;
      if (hex == null) {
         byte[] bytes = new byte[32];
         ConversationUiUtils.writeHexLong(this.mostSignificantBits, bytes, 0, 16);
         ConversationUiUtils.writeHexLong(this.leastSignificantBits, bytes, 16, 16);
         return this.hexCache = new String(bytes, StandardCharsets.US_ASCII);
      }

      return hex;
   }

   @Override
   public long getLeastSignificantBits() {
      return this.leastSignificantBits;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Uuid128)) {
         return false;
      } else {
         Uuid128 uuid = (Uuid128)other;
         return this.mostSignificantBits == uuid.mostSignificantBits && this.leastSignificantBits == uuid.leastSignificantBits;
      }
   }

   public int hashCode() {
      long most = this.mostSignificantBits;
      long least = this.leastSignificantBits;
      // Folds both halves into 32 bits by XOR. Most 0 with least 1 gives 1, and most 1L << 32 with
      // least 0 also gives 1, because its upper word is shifted down onto the lower one.
      return (int)(most ^ most >>> 32 ^ least ^ least >>> 32);
   }

   public String toString() {
      String text = this.stringCache;
      if (text == null) {
         // Only the low 64 bits appear, read as unsigned: least -1 becomes "18446744073709551615",
         // and two ids that differ only in the high half print the same.
         text = Long.toUnsignedString(this.leastSignificantBits);
         this.stringCache = text;
      }

      return text;
   }
}
