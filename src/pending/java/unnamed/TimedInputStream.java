/*
 * InputStream wrapper that passes every call to the wrapped stream and reports timing and byte
 * counts to a NetworkMetrics. Each read or skip records the first timer value seen, adds to a
 * running byte total and reports that total. Reaching the end of the stream fixes endTime and
 * reports completion. close fills in any remaining values and finishes the metrics. An IOException
 * from the wrapped stream is handed, with the timer and metrics, to CodeHelpers.recordDuration and
 * then rethrown.
 */
package unnamed;

import com.google.firebase.perf.util.Timer;

import java.io.IOException;
import java.io.InputStream;

public final class TimedInputStream extends InputStream {
    /**
     * -1 means nothing has been counted yet, which is distinct from a counted total of 0.
     */
    public long bytesRead = -1;
    /**
     * Stays -1 until the end of the stream or close; once set, it is not changed.
     */
    public long endTime = -1;
    public long firstByteTime;
    public final NetworkMetrics metrics;
    public final Timer timer;
    public final InputStream wrapped;

    public TimedInputStream(InputStream inputStream, NetworkMetrics networkMetrics, Timer timer) {
        this.timer = timer;
        this.wrapped = inputStream;
        this.metrics = networkMetrics;
        this.firstByteTime = networkMetrics.builder.getStartTime();
    }

    @Override
    public final int available() throws IOException {
        // Only failures are recorded here; a successful available() leaves the metrics untouched.
        try {
            return this.wrapped.available();
        } catch (IOException e) {
            Timer timer = this.timer;
            NetworkMetrics networkMetrics = this.metrics;
            CodeHelpers.recordDuration(timer, networkMetrics, networkMetrics);
            throw e;
        }
    }

    /**
     * Turns the -1 marker into the first count and adds later ones; e.g. -1 then 10 gives 10, then
     * 5 gives 15, and adding 0 to -1 gives 0.
     */
    public final void addBytesRead(long count) {
        long current = this.bytesRead;
        if (current == -1) {
            this.bytesRead = count;
            return;
        }
        this.bytesRead = current + count;
    }

    @Override
    public final void close() throws IOException {
        NetworkMetrics networkMetrics = this.metrics;
        Timer timer = this.timer;
        long now = timer.a();
        // close counts as the end when no earlier read or skip reached the end of the stream.
        if (this.endTime == -1) {
            this.endTime = now;
        }
        try {
            this.wrapped.close();
            // The byte total and first-byte time are reported only when they have left -1; the
            // completion time and finish are reported on every close whose wrapped close succeeds.
            long bytes = this.bytesRead;
            if (bytes != -1) {
                networkMetrics.recordBytesRead(bytes);
            }
            long firstByte = this.firstByteTime;
            if (firstByte != -1) {
                networkMetrics.builder.setTimeToFirstByte(firstByte);
            }
            networkMetrics.setTimeToResponseCompleted(this.endTime);
            networkMetrics.finish();
        } catch (IOException e) {
            CodeHelpers.recordDuration(timer, networkMetrics, networkMetrics);
            throw e;
        }
    }

    /**
     * mark and markSupported pass straight through and record nothing, since neither can fail with
     * IOException.
     */
    @Override
    public final void mark(int readLimit) {
        this.wrapped.mark(readLimit);
    }

    @Override
    public final boolean markSupported() {
        return this.wrapped.markSupported();
    }

    @Override
    public final int read() throws IOException {
        Timer timer = this.timer;
        NetworkMetrics networkMetrics = this.metrics;
        try {
            int read = this.wrapped.read();
            long now = timer.a();
            // Only a read that finds firstByteTime still at -1 sets it.
            if (this.firstByteTime == -1) {
                this.firstByteTime = now;
            }
            // The first -1 result records completion and finishes the metrics; later -1 results
            // change nothing because endTime is already set.
            if (read == -1 && this.endTime == -1) {
                this.endTime = now;
                networkMetrics.setTimeToResponseCompleted(now);
                networkMetrics.finish();
            } else if (read != -1) {
                addBytesRead(1L);
                // recordBytesRead gets the running total, not this call's count; e.g. three
                // single-byte reads report 1, 2 and then 3.
                networkMetrics.recordBytesRead(this.bytesRead);
            }
            return read;
        } catch (IOException e) {
            CodeHelpers.recordDuration(timer, networkMetrics, networkMetrics);
            throw e;
        }
    }

    @Override
    public final void reset() throws IOException {
        try {
            this.wrapped.reset();
        } catch (IOException e) {
            Timer timer = this.timer;
            NetworkMetrics networkMetrics = this.metrics;
            CodeHelpers.recordDuration(timer, networkMetrics, networkMetrics);
            throw e;
        }
    }

    @Override
    public final long skip(long count) throws IOException {
        Timer timer = this.timer;
        NetworkMetrics networkMetrics = this.metrics;
        try {
            long skip = this.wrapped.skip(count);
            long now = timer.a();
            if (this.firstByteTime == -1) {
                this.firstByteTime = now;
            }
            // A skip that moves 0 bytes when more were requested is taken as the end of the stream
            // and records completion without finishing the metrics. skip(0) falls through to the
            // else branch and adds 0 instead.
            if (skip == 0 && count != 0 && this.endTime == -1) {
                this.endTime = now;
                networkMetrics.setTimeToResponseCompleted(now);
            } else {
                addBytesRead(skip);
                networkMetrics.recordBytesRead(this.bytesRead);
            }
            return skip;
        } catch (IOException e) {
            CodeHelpers.recordDuration(timer, networkMetrics, networkMetrics);
            throw e;
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        Timer timer = this.timer;
        NetworkMetrics networkMetrics = this.metrics;
        try {
            int read = this.wrapped.read(buffer, offset, length);
            long now = timer.a();
            if (this.firstByteTime == -1) {
                this.firstByteTime = now;
            }
            // The same end-of-stream rule as read(); a read that returns 0 bytes adds 0 and still
            // reports the total.
            if (read == -1 && this.endTime == -1) {
                this.endTime = now;
                networkMetrics.setTimeToResponseCompleted(now);
                networkMetrics.finish();
            } else if (read != -1) {
                addBytesRead(read);
                networkMetrics.recordBytesRead(this.bytesRead);
            }
            return read;
        } catch (IOException e) {
            CodeHelpers.recordDuration(timer, networkMetrics, networkMetrics);
            throw e;
        }
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        Timer timer = this.timer;
        NetworkMetrics networkMetrics = this.metrics;
        try {
            int read = this.wrapped.read(buffer);
            long now = timer.a();
            if (this.firstByteTime == -1) {
                this.firstByteTime = now;
            }
            // When endTime is already set, a later -1 neither reports completion nor counts any
            // bytes.
            if (read == -1 && this.endTime == -1) {
                this.endTime = now;
                networkMetrics.setTimeToResponseCompleted(now);
                networkMetrics.finish();
            } else if (read != -1) {
                addBytesRead(read);
                networkMetrics.recordBytesRead(this.bytesRead);
            }
            return read;
        } catch (IOException e) {
            CodeHelpers.recordDuration(timer, networkMetrics, networkMetrics);
            throw e;
        }
    }
}
