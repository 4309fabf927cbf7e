/*
 * Caps how many bytes can be read or skipped through the wrapped stream, starting from a budget of
 * 1048577. Each read and skip lowers the budget by what the inner stream actually consumed, and
 * once it hits zero both read methods report end of stream. mark saves the budget alongside the
 * inner mark, and reset restores both together.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream2 extends FilterInputStream {
    /**
     * Budget saved by mark, or -1 while no mark was set; reset does not clear it, so later resets
     * return to the same point.
     */
    public long markedLimit;
    public long remaining;

    public LimitedInputStream2(InputStream inputStream) {
        super(inputStream);
        this.markedLimit = -1L;
        this.remaining = 1048577L;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int available() throws IOException {
        // Never reports more than the remaining budget.
        return (int) Math.min(this.in.available(), this.remaining);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public synchronized void mark(int i) {
        this.in.mark(i);
        this.markedLimit = this.remaining;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read(byte[] bArr, int i, int i2) throws IOException {
        long j = this.remaining;
        if (j == 0) {
            return -1;
        }
        // The request is shrunk to the budget: asking for 4096 with 10 left requests at most 10,
        // and the int cast cannot overflow because the minimum never exceeds i2.
        int read = this.in.read(bArr, i, (int) Math.min(i2, j));
        if (read != -1) {
            this.remaining -= read;
        }
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public synchronized void reset() throws IOException {
        // Both the inner stream's mark support and an earlier mark call are required before
        // anything is reset.
        if (!this.in.markSupported()) {
            throw new IOException("Mark not supported");
        }
        if (this.markedLimit == -1) {
            throw new IOException("Mark not set");
        }
        this.in.reset();
        this.remaining = this.markedLimit;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public long skip(long j) throws IOException {
        long min = Math.min(j, this.remaining);
        long skip = this.in.skip(min);
        // Subtracts what was really skipped, which may be less than asked.
        this.remaining -= skip;
        return skip;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read() throws IOException {
        if (this.remaining == 0) {
            return -1;
        }
        int read = this.in.read();
        if (read != -1) {
            this.remaining--;
        }
        return read;
    }
}
