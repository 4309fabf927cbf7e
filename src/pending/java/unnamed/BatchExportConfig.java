/*
 * Holds fixed batching settings for export: maxBatchSize is 512, and workerPool is a
 * DefaultValueSupplier built with the argument 11.
 */
package unnamed;

import java.util.logging.Logger;

public final class BatchExportConfig {
    public final int maxBatchSize;
    public final DefaultValueSupplier workerPool;

    static {
        Logger.getLogger(BatchExportConfig.class.getName());
    }

    public BatchExportConfig(io.opentelemetry.android.export.a exporter) {
        this.maxBatchSize = 512;
        this.workerPool = new DefaultValueSupplier(11);
    }
}
