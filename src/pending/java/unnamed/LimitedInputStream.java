/*
 * Limits how many bytes can be read or skipped from a wrapped stream, in one of two modes chosen
 * by the constructor. Mode 0 enforces a byte count fixed at construction, counting it down on
 * reads and skips and reporting end of stream at zero. Mode 1 starts unlimited. In that mode,
 * mark(readLimit) starts a budget of readLimit bytes and reset() removes it, so reads after a mark
 * stop once readLimit bytes are used. clampToRemaining and consumeRemaining do the mode 1
 * accounting, with Integer.MIN_VALUE meaning no limit.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {

    // 0: fixed byte budget given to the constructor; 1: budget set by mark()
    public final int mode;
    /**
     * Bytes still allowed. In mode 1, Integer.MIN_VALUE means no limit and 0 means the budget is
     * used up.
     */
    public int remaining;

    public LimitedInputStream(ExceptionCatchingInputStream inputStream) {
        super(inputStream);
        this.mode = 1;
        this.remaining = Integer.MIN_VALUE;
    }

    public LimitedInputStream(InputStream inputStream, int remaining) {
        super(inputStream);
        this.mode = 0;
        this.remaining = remaining;
    }

    /**
     * Returns -1 when the budget is spent, val unchanged when there is no limit, and otherwise the
     * smaller of val and the budget. For example, with 5 bytes left, a request for 8 gives 5.
     */
    public long clampToRemaining(long val) {
        if (this.remaining == 0) {
            return -1L;
        }

        int i = this.remaining;
        if (i == Integer.MIN_VALUE) {
            return val;
        }

        if (val > i) {
            return i;
        }

        return val;
    }

    public void consumeRemaining(long amountRead) {
        // Nothing is counted while there is no limit, or when the read reached end of stream.
        if (this.remaining != Integer.MIN_VALUE && amountRead != -1) {
            this.remaining = (int) (this.remaining - amountRead);
        }
    }

    @Override
    public void mark(int readLimit) {
        switch (this.mode) {
            case 1:
                // The budget is set under the same lock as the mark so the two change together.
                synchronized (this) {
                    super.mark(readLimit);
                    this.remaining = readLimit;
                }
                return;
            default:
                super.mark(readLimit);
                return;
        }
    }

    @Override
    public void reset() throws IOException {
        switch (this.mode) {
            case 1:
                synchronized (this) {
                    super.reset();
                    this.remaining = Integer.MIN_VALUE; // MIN_VALUE = no limit
                }
                return;
            default:
                super.reset();
                return;
        }
    }

    @Override
    public final int read() throws IOException {
        if (this.mode == 0) {
            // A spent budget reports end of stream without touching the wrapped stream.
            if (this.remaining <= 0) {
                return -1;
            }
            int result = super.read();
            // Only a real byte, not the -1 end marker, uses up budget.
            if (result >= 0) {
                this.remaining--;
            }
            return result;
        }
        if (clampToRemaining(1L) == -1L) {
            return -1;
        }
        int result = super.read();
        consumeRemaining(1L);
        return result;
    }

    @Override
    public final int available() throws IOException {
        if (this.mode == 0) {
            // Never reports more than the budget left.
            return Math.min(super.available(), this.remaining);
        }
        return this.remaining == Integer.MIN_VALUE ? super.available() : Math.min(this.remaining, super.available());
    }

    @Override
    public final int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        if (this.mode == 0) {
            int limit = this.remaining;
            if (limit <= 0) {
                return -1;
            }
            // The request is cut down to the budget. For example, with 10 bytes left and 64 asked,
            // at most 10 bytes are read.
            int count = super.read(buffer, byteOffset, Math.min(byteCount, limit));
            if (count >= 0) {
                this.remaining -= count;
            }
            return count;
        }
        // A -1 from clampToRemaining means the budget is spent, and it is returned as end of
        // stream.
        int allowed = (int) clampToRemaining(byteCount);
        int count = -1;
        if (allowed != -1) {
            count = super.read(buffer, byteOffset, allowed);
            consumeRemaining(count);
        }
        return count;
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        if (this.mode == 0) {
            // The skip is capped at the budget, and the count actually skipped is taken off it.
            int skipped = (int) super.skip(Math.min(byteCount, this.remaining));
            if (skipped >= 0) {
                this.remaining -= skipped;
            }
            return skipped;
        }
        long allowed = clampToRemaining(byteCount);
        // A spent mode 1 budget skips nothing and returns 0.
        if (allowed == -1L) {
            return 0L;
        }
        long skipped = super.skip(allowed);
        consumeRemaining(skipped);
        return skipped;
    }
}
