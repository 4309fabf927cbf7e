/*
 * Presents either a ByteBuffer or another InputStream as one InputStream, and every method
 * branches on the kind fixed by whichever constructor was used. For a buffer (kind 0), reads,
 * skips and mark/reset work directly on the buffer's position, and state holds the marked
 * position. For a stream (kind 1), calls forward to the wrapped stream, and state is what
 * available() reports: the constructor's starting value until a read returns -1, then 0.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

// Reads either from a ByteBuffer (kind 0) or from a wrapped InputStream (kind 1).
public final class DualInputStream extends InputStream {

    /**
     * Only the buffer kind supports marks; the stream kind falls back to InputStream's default,
     * which reports false.
     */
    @Override
    public boolean markSupported() {
        switch (kind) {
            case 0:
                return true;
            default:
                return super.markSupported();
        }
    }

    @Override
    public void mark(int readLimit) {
        switch (kind) {
            case 0:
                synchronized (this) {
                    // readLimit is ignored here because the whole buffer stays reachable, so a
                    // reset can return to this position however much is read after it.
                    state = ((ByteBuffer) source).position();
                }
                return;
            default:
                super.mark(readLimit);
                return;
        }
    }

    @Override
    public void reset() throws IOException {
        switch (kind) {
            case 0:
                synchronized (this) {
                    int markPosition = this.state;
                    // The buffer constructor sets state to -1, so a reset before any mark fails
                    // instead of moving the position.
                    if (markPosition == -1) {
                        throw new IOException("Cannot reset to unset mark position");
                    }
                    ((Buffer) (ByteBuffer) source).position(markPosition);
                }
                return;
            default:
                super.reset();
                return;
        }
    }

    @Override
    public final int read() throws IOException {
        switch (kind) {
            case 0: {
                ByteBuffer buffer = (ByteBuffer) source;
                // Masking with 0xFF turns the signed byte into 0 to 255 (byte -2 becomes 254),
                // which keeps -1 free to mean end of data.
                return buffer.hasRemaining() ? buffer.get() & 0xFF : -1;
            }
            default: {
                int read = ((InputStream) source).read();
                if (read == -1) {
                    // From here on, available() reports 0.
                    state = 0;
                }
                return read;
            }
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        switch (kind) {
            case 0: {
                ByteBuffer byteBuffer = (ByteBuffer) source;
                int count = -1;
                if (byteBuffer.hasRemaining()) {
                    // Copies at most what remains: asking for 100 bytes with 30 left copies 30 and
                    // returns 30, while an empty buffer returns -1 without copying.
                    count = Math.min(length, byteBuffer.remaining());
                    byteBuffer.get(buffer, offset, count);
                }
                return count;
            }
            default: {
                int read = ((InputStream) source).read(buffer, offset, length);
                if (read == -1) {
                    state = 0;
                }
                return read;
            }
        }
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        switch (kind) {
            case 0: {
                ByteBuffer buffer = (ByteBuffer) source;
                long count;
                if (!buffer.hasRemaining()) {
                    count = -1L;
                } else {
                    // The clamp keeps count within remaining, so for a positive byteCount the int
                    // cast is exact and the new position stays inside the buffer.
                    count = Math.min(byteCount, buffer.remaining());
                    ((Buffer) buffer).position((int) (buffer.position() + count));
                }
                return count;
            }
            default:
                return ((InputStream) source).skip(byteCount);
        }
    }

    /**
     * Set once by the constructor: 0 means source is a ByteBuffer and 1 an InputStream, and every
     * method casts source by this value.
     */
    public final int kind;
    public final Object source;
    // Kind 0: mark position (-1 while unset). Kind 1: reported available bytes, 0 after end of stream.
    public int state;

    public DualInputStream(ByteBuffer buffer) {
        kind = 0;
        state = -1;
        source = buffer;
    }

    @Override
    public final int available() {
        switch (kind) {
            case 0:
                return ((ByteBuffer) source).remaining();
            default:
                return state;
        }
    }

    @Override
    public void close() throws IOException {
        switch (kind) {
            case 1:
                ((InputStream) source).close();
                return;
            default:
                super.close();
                return;
        }
    }

    @Override
    public int read(byte[] b) throws IOException {
        switch (kind) {
            case 1: {
                int read = ((InputStream) source).read(b);
                if (read == -1) {
                    state = 0;
                }
                return read;
            }
            default:
                return super.read(b);
        }
    }

    public DualInputStream(InputStream inputStream) {
        kind = 1;
        source = inputStream;
        state = 0x40000000;
    }

}
