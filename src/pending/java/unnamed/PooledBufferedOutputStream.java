/*
 * Buffered output stream over a FileOutputStream, using a 64 KiB buffer borrowed from a BufferPool
 * and handed back on close. Writes collect in the buffer and reach the file when it fills, on
 * flush or on close, and large writes skip the buffer. count is the number of buffered bytes not
 * yet written.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class PooledBufferedOutputStream extends OutputStream {
    public int count;
    public final FileOutputStream fileOut;
    public final BufferPool pool;
    public byte[] buffer;

    public PooledBufferedOutputStream(FileOutputStream fileOutputStream, BufferPool bufferPool) {
        this.fileOut = fileOutputStream;
        this.pool = bufferPool;
        // 65536 bytes are requested, but the write paths use buffer.length, so a larger pooled
        // array also works.
        this.buffer = (byte[])bufferPool.acquire(byte[].class, 65536);
    }

    @Override
    public void close() throws IOException {
        OutputStream outputStream = this.fileOut;
        try {
            // The flush pushes buffered bytes out first, and the finally block closes the file
            // even if that flush throws. The pool gets the buffer back only after both steps
            // complete.
            this.flush();
        }
        finally {
            outputStream.close();
        }
        byte[] bytes = this.buffer;
        if(bytes != null) {
            BufferPool bufferPool = this.pool;
            bufferPool.release(bytes);
            // Clearing the field makes a second close skip the release, so the array is never
            // returned twice.
            this.buffer = null;
        }
    }

    @Override
    public void flush() throws IOException {
        int pending = this.count;
        OutputStream outputStream = this.fileOut;
        if(pending > 0) {
            outputStream.write(this.buffer, 0, pending);
            this.count = 0;
        }
        outputStream.flush();
    }

    @Override
    public void write(byte[] bytes, int offset, int length) throws IOException {
        int written = 0;
        do {
            int remaining = length - written;
            int position = offset + written;
            int pending = this.count;
            // With nothing buffered and at least a full buffer's worth left, the rest goes
            // straight to the file: a 100000-byte write into an empty buffer of 65536 is never
            // copied.
            if(pending == 0 && remaining >= this.buffer.length) {
                this.fileOut.write(bytes, position, remaining);
                return;
            }
            // Otherwise as much as fits is copied. With 60000 bytes buffered and 10000 to write,
            // 5536 are copied, the full buffer is written out, and the loop copies the remaining
            // 4464.
            int chunk = Math.min(remaining, this.buffer.length - pending);
            System.arraycopy(bytes, position, this.buffer, this.count, chunk);
            this.count += chunk;
            written += chunk;
            byte[] currentBuffer = this.buffer;
            if(this.count == currentBuffer.length) {
                int filled = this.count;
                if(filled > 0) {
                    this.fileOut.write(currentBuffer, 0, filled);
                    this.count = 0;
                }
            }
        }
        while(written < length);
    }

    @Override
    public void write(byte[] bytes) throws IOException {
        this.write(bytes, 0, bytes.length);
    }

    @Override
    public void write(int value) throws IOException {
        // Single bytes always go through the buffer, which is written out as soon as it is full so
        // the next byte has room.
        byte[] bytes = this.buffer;
        int position = this.count;
        this.count = position + 1;
        bytes[position] = (byte)value;
        if(this.count == bytes.length) {
            int filled = this.count;
            if(filled > 0) {
                this.fileOut.write(this.buffer, 0, filled);
                this.count = 0;
            }
        }
    }
}
