/*
 * Byte-order-aware input that can seek to an absolute offset. Both constructors mark the
 * underlying stream once they are built, and a backward move resets to that mark. The stream
 * constructor refuses input that cannot mark and reset.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteOrderedDataInputStream extends EndianDataInput {
    public SeekableByteOrderedDataInputStream(byte[] data) {
        super(data);
        this.dataStream.mark(Integer.MAX_VALUE);
    }

    public SeekableByteOrderedDataInputStream(InputStream inputStream) {
        super(inputStream);
        if (!inputStream.markSupported()) {
            ImageHelper.throwIllegalArgument(
                    "Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
            throw null;
        }
        this.dataStream.mark(Integer.MAX_VALUE);
    }

    public final void seek(long targetPosition) throws IOException {
        int bytesToSkip;
        // For a backward target, the stream resets to the mark, zeroes the counter and skips the
        // whole target. From 100, seeking 40 skips 40 bytes, while a forward seek from 40 to 100
        // skips 60.
        if (this.bytesRead > targetPosition) {
            this.bytesRead = 0;
            this.dataStream.reset();
            bytesToSkip = (int) targetPosition;
        } else {
            bytesToSkip = (int) (targetPosition - (long) this.bytesRead);
        }
        this.skipFully(bytesToSkip);
    }
}
