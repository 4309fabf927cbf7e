/*
 * Contract for a buffered byte source. It exposes its buffer, checks or requests available bytes,
 * skips and peeks, copies to ByteTarget sinks, and reads raw bytes or fixed-width numbers.
 */
package unnamed;

public interface BufferedByteSource extends ByteStreamBase {
   SourceBuffer getBuffer();

   void copyTo(ByteTarget buffer, long offset);

   long readAll(ByteTarget sink);

   void skip(long byteCount);

   boolean isExhausted();

   boolean request(long count);

   PeekSource peek();

   int read(byte[] sink, int offset, int byteCount);

   byte readByte();

   int readInt();

   long readLong();

   short readShort();
}
