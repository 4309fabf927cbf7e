/*
 * Wraps an output stream so that every successful write also updates a running byte count in a
 * NetworkMetrics record. Any IOException from the wrapped stream is first passed, with the timer
 * and metrics, to StringUtils.recordDuration and then rethrown unchanged. Closing stores the final
 * count, stamps a completion time and closes the wrapped stream.
 */
package unnamed;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.OutputStream;

public final class ByteCountingOutputStream2 extends OutputStream {
    public final Timer timer;
    public final NetworkMetrics metrics;
    public final OutputStream delegate;
    /**
     * Stays at -1 until the first write succeeds, marking that nothing has been written yet.
     */
    public long bytesWritten;

    public ByteCountingOutputStream2(OutputStream outputStream, NetworkMetrics networkMetrics, com.google.firebase.perf.util.Timer timer) {
        this.bytesWritten = -1L;
        this.delegate = outputStream;
        this.metrics = networkMetrics;
        this.timer = timer;
    }

    @Override
    public final void close() throws IOException {
        // With no successful write, the payload size is left unset rather than reported as 0.
        if (this.bytesWritten != -1L) {
            this.metrics.setPayloadBytes(this.bytesWritten);
        }
        // The completion time is set before the wrapped stream closes, so it is recorded even if
        // that close then fails.
        this.metrics.metricBuilder.setRequestCompletedTime(this.timer.a());
        try {
            this.delegate.close();
        } catch (IOException ex) {
            StringUtils.recordDuration(this.timer, this.metrics, this.metrics);
            throw ex;
        }
    }

    @Override
    public final void flush() throws IOException {
        try {
            this.delegate.flush();
        } catch (IOException ex) {
            StringUtils.recordDuration(this.timer, this.metrics, this.metrics);
            throw ex;
        }
    }

    @Override
    public final void write(int n) throws IOException {
        try {
            this.delegate.write(n);
            if (this.bytesWritten == -1L) {
                this.bytesWritten = 0L;
            }
            // The count moves only after the wrapped write returns, so a failed write is never
            // counted; writing a 4-byte array and then one int gives 5.
            ++this.bytesWritten;
            this.metrics.setPayloadBytes(this.bytesWritten);
        } catch (IOException ex) {
            StringUtils.recordDuration(this.timer, this.metrics, this.metrics);
            throw ex;
        }
    }

    @Override
    public final void write(byte[] b) throws IOException {
        try {
            this.delegate.write(b);
            if (this.bytesWritten == -1L) {
                this.bytesWritten = 0L;
            }
            this.bytesWritten += b.length;
            this.metrics.setPayloadBytes(this.bytesWritten);
        } catch (IOException ex) {
            StringUtils.recordDuration(this.timer, this.metrics, this.metrics);
            throw ex;
        }
    }

    @Override
    public final void write(byte[] array, int n, int len) throws IOException {
        try {
            this.delegate.write(array, n, len);
            if (this.bytesWritten == -1L) {
                this.bytesWritten = 0L;
            }
            // Only len bytes are added, not the array's length, so writing 3 bytes from a 100-byte
            // buffer adds 3.
            this.bytesWritten += len;
            this.metrics.setPayloadBytes(this.bytesWritten);
        } catch (IOException ex) {
            StringUtils.recordDuration(this.timer, this.metrics, this.metrics);
            throw ex;
        }
    }
}
