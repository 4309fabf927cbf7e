/*
 * Holds a ByteBuffer and a count for the ByteBufferSource interface. The two constructors differ
 * only in argument order and in the kind they set, and getType maps that kind to 1 or 2.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferChunk implements ByteBufferSource {
   // 0 or 1, depending on which constructor created the chunk
   public final int kind;
   public final int count;
   public final ByteBuffer buffer;

   @Override
   public ByteBuffer getBuffer() {
      return this.buffer;
   }

   @Override
   public int getType() {
      // Kind 0, set by the (int, ByteBuffer) constructor, reports type 1. Any other kind, which is
      // 1 from the (ByteBuffer, int) constructor, reports type 2.
      switch (this.kind) {
         case 0:
            return 1;
         default:
            return 2;
      }
   }

   @Override
   public int getCount() {
      return this.count;
   }

   public ByteBufferChunk(int count, ByteBuffer buffer) {
      super();
      this.kind = 0;
      this.count = count;
      this.buffer = buffer;
   }

   public ByteBufferChunk(ByteBuffer buffer, int count) {
      super();
      this.kind = 1;
      this.buffer = buffer;
      this.count = count;
   }
}
