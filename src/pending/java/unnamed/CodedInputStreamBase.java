/*
 * Base for a protocol-buffer input reader. The static factories pick a concrete reader:
 * stream-backed for a real InputStream, array-backed for a byte range. The static helpers turn
 * ZigZag and varint encodings back into integers. Subclasses supply every field reader and the
 * limit handling, while checkRecursionLimit guards nesting through the shared recursionDepth
 * counter.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public abstract class CodedInputStreamBase {
  public static CodedInputStreamBase newInstance(InputStream input) {
    // A null stream gets an empty array-backed reader instead of failing, so callers always get a
    // reader that is at its end.
    if (input == null) {
      byte[] emptyBytes = ProtobufInternal.EMPTY_BYTE_ARRAY;
      return newInstanceFromBytes(emptyBytes, 0, emptyBytes.length, false);
    } else {
      return new com.google.protobuf.d(input);
    }
  }

  public static com.google.protobuf.c newInstanceFromBytes(byte[] buf, int off, int len, boolean bufferIsImmutable) {
    com.google.protobuf.c cis = new com.google.protobuf.c(
        buf, off, len, bufferIsImmutable);

    try {
      // Limits reading to the given length. The checked protocol exception is rethrown as an
      // unchecked IllegalArgumentException, so bad bounds fail at creation.
      cis.pushLimit(len);
    } catch (InvalidProtocolBufferException ex) {
      throw new IllegalArgumentException(ex);
    }

    return cis;
  }

  public static int decodeZigZag32(int n) {
    // ZigZag maps unsigned values back to signed ones: n=3 gives 1 ^ -1 = -2, n=4 gives 2 ^ 0 = 2,
    // so odd inputs become negatives and even inputs become non-negatives.
    return n >>> 1 ^ -(n & 1);
  }

  public static long decodeZigZag64(long n) {
    // Same ZigZag decoding for 64-bit values; the unsigned shift keeps the sign bit from
    // spreading.
    return n >>> 1 ^ -(n & 1);
  }

  public abstract int getTotalBytesRead();

  public abstract int getLastTagNumber();

  public abstract boolean isAtEnd() throws IOException;

  public abstract int pushLimit(int byteLimit) throws InvalidProtocolBufferException;

  public abstract void popLimit(int oldLimit);

  public abstract double readDouble() throws IOException;

  public abstract float readFloat() throws IOException;

  public abstract long readUInt64() throws IOException;

  public abstract long readInt64() throws IOException;

  public abstract int readInt32() throws IOException;

  public abstract long readFixed64() throws IOException;

  public abstract int readFixed32() throws IOException;

  public abstract boolean readBool() throws IOException;

  public abstract String readString() throws IOException;

  public abstract String readStringRequireUtf8() throws IOException;

  public abstract ByteString readBytes() throws IOException;

  public abstract int readUInt32() throws IOException;

  public abstract int readEnum() throws IOException;

  public abstract int readSFixed32() throws IOException;

  public abstract long readSFixed64() throws IOException;

  public abstract int readSInt32() throws IOException;

  public abstract long readSInt64() throws IOException;

  public abstract int readTag() throws IOException;

  public abstract void setLastTag(int lastTag);

  public abstract boolean skipField(int tag) throws IOException;

  public abstract int readRawVarint32() throws IOException;

  /**
   * Nesting depth checked by checkRecursionLimit; nothing in this class changes it.
   */
  public int recursionDepth;

  public final void checkRecursionLimit() throws InvalidProtocolBufferException {
    int RECURSION_LIMIT = 100;

      // Depths 0 through 99 pass; the check throws as soon as the counter reaches 100.
      if (recursionDepth >= RECURSION_LIMIT) {
          throw new InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use CodedInputStream.setRecursionLimit() to increase the depth limit.");
      }
  }

  public abstract void readGroup(int fieldNumber, MessageBuilder builder, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException;

  public abstract void readMessage(MessageBuilder message, ExtensionRegistry extensionRegistry) throws IOException;

  public com.google.protobuf.f inputBuffer;

  public static int readRawVarint32FromStream(int firstByte, InputStream input) throws IOException {
    // A clear high bit means the varint is one byte long, so 0x05 returns 5 without reading the
    // stream.
    if ((firstByte & 128) == 0) {
      return firstByte;
    } else {
      // Each byte adds 7 payload bits, low group first: first byte 0xAC gives 44, next byte 0x02
      // adds 2 << 7 = 256, and the result is 300.
      int result = firstByte & 127;
      int offset = 7;

      // Offsets 7, 14, 21 and 28 read at most four more bytes, five in all, enough for 32 bits; at
      // offset 28 only the low four payload bits survive the shift.
      for(; offset < 32; offset += 7) {
        int b = input.read();
        // The stream ending in the middle of a varint is an error, not a short value.
        if (b == -1) {
          throw InvalidProtocolBufferException.g();
        }

        result |= (b & 127) << offset;
        if ((b & 128) == 0) {
          return result;
        }
      }

      // skip the remaining bytes of an over-long varint
      for(; offset < 64; offset += 7) {
        // This loop runs for offsets 35 through 63, five more bytes, so a varint may span ten
        // bytes in total; these bytes are read only to find the end, and the low 32 bits already
        // collected are returned.
        int b = input.read();
        if (b == -1) {
          throw InvalidProtocolBufferException.g();
        }

        if ((b & 128) == 0) {
          return result;
        }
      }

      // A varint whose tenth byte still has its continuation bit set is rejected as malformed.
      throw InvalidProtocolBufferException.d();
    }
  }
}
