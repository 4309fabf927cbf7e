/*
 * Wraps a FileOutputStream so that close, flush and both forms of write never throw IOException. A
 * failure in any of them instead sets tracker.done to true, which is then the only trace of the
 * error.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;

public final class ErrorTrackingOutputStream extends FilterOutputStream {
    public final SwitchableHolder tracker;

    public ErrorTrackingOutputStream(SwitchableHolder errorTracker, FileOutputStream outputStream) {
        super(outputStream);
        this.tracker = errorTracker;
    }

    @Override
    public final void close() {
        try {
            this.out.close();
        } catch (IOException unused) {
            this.tracker.done = true;
        }
    }

    @Override
    public final void flush() {
        try {
            this.out.flush();
        } catch (IOException unused) {
            this.tracker.done = true;
        }
    }

    @Override
    public final void write(int i) {
        try {
            this.out.write(i);
        } catch (IOException unused) {
            this.tracker.done = true;
        }
    }

    /**
     * Overriding the array form sends the whole range to the file in one call, instead of
     * FilterOutputStream's default of writing one byte at a time.
     */
    @Override
    public final void write(byte[] bArr, int i, int i2) {
        try {
            this.out.write(bArr, i, i2);
        } catch (IOException unused) {
            this.tracker.done = true;
        }
    }
}
