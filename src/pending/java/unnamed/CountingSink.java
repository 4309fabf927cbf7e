/*
 * Passes every write to the delegate sink and adds its byte count to bytesWritten only after the
 * delegate's write returns.
 */
package unnamed;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public final class CountingSink implements Sink {
    public long bytesWritten;
    public final Sink delegate;

    public CountingSink(Sink sink) {
        this.delegate = sink;
    }

    /**
     * Closing and flushing do nothing here and are not passed to the delegate.
     */
    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public final void write(Buffer buffer, long j) {
        this.delegate.write(buffer, j);
        this.bytesWritten += j;
    }
}
