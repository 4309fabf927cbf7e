/*
 * A Runnable that calls b on the held exporter instance and, when b returns false, logs an error
 * under the OpenTelemetryRum tag. It keeps the delay it was given and an isRunning flag that
 * starts false.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DiskBufferExportTask implements Runnable {
    public final io.opentelemetry.android.features.diskbuffering.a exporter;
    public final long delayMillis;
    public final AtomicBoolean isRunning;

    public DiskBufferExportTask(io.opentelemetry.android.features.diskbuffering.a exporter, long delayMillis) {
        this.exporter = exporter;
        this.delayMillis = delayMillis;
        this.isRunning = new AtomicBoolean(false);
    }

    @Override
    public final void run() {
        if (!this.exporter.b()) {
            Log.e("OpenTelemetryRum", "Error while exporting signals from disk.");
        }
    }
}
