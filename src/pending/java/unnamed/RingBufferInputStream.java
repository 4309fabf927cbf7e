/*
 * An InputStream over one element of a ring-buffer file. It tracks a file position that wraps
 * through RingBufferFile.wrapPosition and a count of bytes still unread. Both read methods move
 * position forward by the bytes consumed, wrap it, and lower remaining. They return -1 once
 * remaining reaches zero.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

public final class RingBufferInputStream extends InputStream {
    public int position;
    public int remaining;
    public final RingBufferFile queueFile;

    public RingBufferInputStream(RingBufferFile ringFile, ItemPositionState element) {
        this.queueFile = ringFile;
        // Reading starts four bytes past element.left, wrapped in case that passes the end of the
        // ring. element.top gives the number of bytes to read.
        this.position = ringFile.wrapPosition(element.left + 4);
        this.remaining = element.top;
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer, int offset, int count) throws IOException {
        byte[] buffer2 = buffer != null ? buffer : null;
        if (buffer2 != null) {
            // ORing count and offset is negative if either one is. Example: offset 4, count 8 and
            // length 10 fail because 8 > 6.
            if ((count | offset) < 0 || count > buffer2.length - offset) {
                throw new ArrayIndexOutOfBoundsException();
            }
            int i = this.remaining;
            if (i > 0) {
                // Reads are clamped to what is left. With remaining 10 and count 16, 10 bytes are
                // read, and the next call returns -1.
                if (count > i) {
                    count = i;
                }
                int i2 = this.position;
                RingBufferFile ringBufferFile = this.queueFile;
                ringBufferFile.ringRead(i2, offset, count, buffer2);
                this.position = ringBufferFile.wrapPosition(this.position + count);
                this.remaining -= count;
                return count;
            }
            return -1;
        }
        Preconditions6.throwNullPointer("buffer");
        return 0;
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        RingBufferFile ringBufferFile = this.queueFile;
        RandomAccessFile randomAccessFile = ringBufferFile.file;
        if (this.remaining == 0) {
            return -1;
        }
        // Seeks on every call, because the shared RandomAccessFile pointer may have been moved by
        // other reads of the ring file.
        randomAccessFile.seek(this.position);
        int i = randomAccessFile.read();
        this.position = ringBufferFile.wrapPosition(this.position + 1);
        this.remaining--;
        return i;
    }
}
