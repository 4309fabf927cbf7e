/*
 * Serializes a name and a list of byte arrays into one length-prefixed byte form, keeping the
 * encoded bytes and copies of the entries. Equality and hashing look only at the encoded bytes.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class EncodedMessage {
   public final byte[] bytes;
   public final ArrayList entries;

   public EncodedMessage(byte[] bytes, List list) {
      this.bytes = bytes;
      // Entries are copied one by one, so later changes to the caller's arrays do not reach this
      // object.
      this.entries = new ArrayList(list.size());
      for (byte[] entry : (List<byte[]>)list) {
         this.entries.add(Arrays.copyOf(entry, entry.length));
      }
   }

   public static EncodedMessage encode(String name, List list) throws IOException {
      // The caller's list is sorted in place, so it must be mutable, and it stays reordered after
      // the call.
      Collections.sort(list, new MultiComparator(19));
      ByteArrayOutputStream buffer = new ByteArrayOutputStream();
      DataOutputStream output = new DataOutputStream(buffer);
      output.writeUTF(name);
      output.writeInt(list.size());
      for (byte[] entry : (List<byte[]>)list) {
         // Example: name "ab" and one 3-byte entry encode to 15 bytes: 2+2 from writeUTF, 4 for
         // the count, 4 for the entry length and 3 for the data.
         output.writeInt(entry.length);
         output.write(entry);
      }

      output.flush();
      return new EncodedMessage(buffer.toByteArray(), list);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (other != null) {
         Class otherClass = other.getClass();
         if (EncodedMessage.class == otherClass) {
            EncodedMessage message = (EncodedMessage)other;
            return Arrays.equals(this.bytes, message.bytes);
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(this.bytes);
   }
}
