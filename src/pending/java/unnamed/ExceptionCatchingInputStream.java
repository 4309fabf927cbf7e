/*
 * Wraps another stream held in the wrapped field and passes each call through to it. The read and
 * skip methods store any IOException they hit in the exception field before rethrowing it, so code
 * holding this wrapper can check later whether reading failed even when the exception was handled
 * higher up. available, mark, reset and close pass through without recording anything. The wrapped
 * field has to be assigned before any method is called.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ExceptionCatchingInputStream
extends InputStream {
    /**
     * Shared by all instances and created empty with an initial capacity of zero.
     */
    public static final ArrayDeque pool;
    /**
     * Holds the most recent IOException from read or skip; nothing here clears it, so a reused
     * wrapper keeps an earlier failure until its user resets the field.
     */
    public IOException exception;
    public com.bumptech.glide.load.resource.bitmap.a wrapped;

    static {
        // makes sure BitmapUtils is loaded before the pool is created
        char[] chars = BitmapUtils.CHARS;
        pool = new ArrayDeque(0);
    }

    @Override
    public int available() {
        return this.wrapped.available();
    }

    @Override
    public void close() throws IOException {
        this.wrapped.close();
    }

    @Override
    public void mark(int readLimit) {
        this.wrapped.mark(readLimit);
    }

    @Override
    public boolean markSupported() {
        // Only checks that wrapped is non-null; support is reported as true without asking the
        // wrapped stream.
        this.wrapped.getClass();
        return true;
    }

    @Override
    public int read() throws IOException {
        try {
            int value = this.wrapped.read();
            return value;
        }
        catch (IOException ioException) {
            this.exception = ioException;
            throw ioException;
        }
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        try {
            return this.wrapped.read(buffer);
        }
        catch (IOException ioException) {
            this.exception = ioException;
            throw ioException;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            length = this.wrapped.read(buffer, offset, length);
            return length;
        }
        catch (IOException ioException) {
            this.exception = ioException;
            throw ioException;
        }
    }

    @Override
    public synchronized void reset() {
        this.wrapped.reset();
    }

    @Override
    public long skip(long count) throws IOException {
        try {
            count = this.wrapped.skip(count);
            return count;
        }
        catch (IOException ioException) {
            this.exception = ioException;
            throw ioException;
        }
    }
}
