package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An {@link InputStream} that passes the first two bytes of the wrapped stream through, then
 * emits a fixed EXIF APP1 header followed by a single orientation byte, and then continues
 * with the rest of the wrapped stream.
 */
public final class ExifOrientationInputStream extends FilterInputStream {
  // Inserted after the first two bytes of the wrapped stream.
  public static final byte[] EXIF_HEADER =
      new byte[] {
        // APP1 marker
        (byte) 0xFF,
        (byte) 0xE1,
        // APP1 data length
        0,
        28,
        // "Exif" 00 00
        69,
        120,
        105,
        102,
        0,
        0,
        // "MM" (big endian)
        77,
        77,
        0,
        0,
        // offset of the IFD
        0,
        0,
        0,
        8,
        // number of entries
        0,
        1,
        // tag 0x0112
        1,
        18,
        0,
        2,
        0,
        0,
        0,
        1,
        0
      };

  // Stream position at which the orientation byte is emitted.
  public static final int headerLength = 31;

  /**
   * Bytes delivered so far, counting inserted header bytes. It decides which source serves the
   * next read.
   */
  public int bytesRead;
  public final byte orientation;

  /**
   * Wraps {@link InputStream} adding an EXIF section with the given orientation.
   *
   * @param orientation a value from -1 to 8
   */
  public ExifOrientationInputStream(InputStream in, int orientation) {
    super(in);
    // Values outside -1..8 are rejected. The throw after the call ensures the constructor never
    // completes in that case.
    if (orientation < -1 || orientation > 8) {
      ErrorHelper.fail(MessageHelper.format(orientation, "Cannot add invalid orientation: "));
      throw null;
    }
    // A value of -1 is stored as the byte 0xFF.
    this.orientation = (byte) orientation;
  }

  @Override
  public final void mark(int readLimit) {
    // Unsupported because the position counter cannot be rewound.
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean markSupported() {
    return false;
  }

  @Override
  public final int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
    final int bytesRead;
    // Each call serves only one region, so it may return fewer than byteCount bytes and callers
    // must loop.
    if (this.bytesRead > headerLength) {
      bytesRead = super.read(buffer, byteOffset, byteCount);
    } else if (this.bytesRead == headerLength) {
      buffer[byteOffset] = orientation;
      bytesRead = 1;
    } else if (this.bytesRead < 2) {
      // The first two bytes come from the wrapped stream.
      bytesRead = super.read(buffer, byteOffset, 2 - this.bytesRead);
    } else {
      final int headerOffset = this.bytesRead - 2;
      // Example: with bytesRead 10 and byteCount 100, this copies 21 bytes from header offset 8
      // and reaches position 31.
      bytesRead = Math.min(headerLength - this.bytesRead, byteCount);
      System.arraycopy(EXIF_HEADER, headerOffset, buffer, byteOffset, bytesRead);
    }
    // An end-of-stream result of -1 leaves the counter unchanged.
    if (bytesRead > 0) {
      this.bytesRead += bytesRead;
    }
    return bytesRead;
  }

  @Override
  public final void reset() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final long skip(long byteCount) throws IOException {
    if (byteCount > 0 && bytesRead <= headerLength) {
      // Before the end of the inserted header, advance one byte through read() so the header
      // stays in place.
      return read() == -1 ? 0 : 1;
    }
    long skipped = super.skip(byteCount);
    if (skipped > 0) {
      // Skipped bytes advance the same counter that places the header.
      bytesRead += (int) skipped;
    }
    return skipped;
  }

  @Override
  public final int read() throws IOException {
    int value;
    if (bytesRead < 2 || bytesRead > headerLength) {
      value = super.read();
    } else if (bytesRead == headerLength) {
      value = orientation & 0xFF;
    } else {
      // bytesRead in [2, headerLength).
      int headerOffset = bytesRead - 2;
      // The & 0xFF mask keeps a byte such as 0xFF from becoming -1, which callers read as end of
      // stream.
      value = EXIF_HEADER[headerOffset] & 0xFF;
    }
    if (value != -1) {
      ++bytesRead;
    }
    return value;
  }
}
