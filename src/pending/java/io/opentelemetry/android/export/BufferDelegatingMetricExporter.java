/*
 * Metric exporter whose export, flush and shutdown calls go to one DeferredExporter labelled
 * "metrics". Aggregation temporality questions are answered by a separate TemporalitySelector
 * field instead.
 */
package io.opentelemetry.android.export;

import io.opentelemetry.sdk.metrics.InstrumentType;
import io.opentelemetry.sdk.metrics.data.AggregationTemporality;

import java.util.Collection;

import unnamed.DeferredExporter;
import unnamed.ErrorReporter2;
import unnamed.ExportResult;
import unnamed.MetricExporter;
import unnamed.TemporalitySelector;

public final class BufferDelegatingMetricExporter implements MetricExporter {
    public final DeferredExporter delegatingExporter = new DeferredExporter(BufferDelegatingMetricExporter$delegatingExporter$1.INSTANCE, BufferDelegatingMetricExporter$delegatingExporter$2.INSTANCE, BufferDelegatingMetricExporter$delegatingExporter$3.INSTANCE, "metrics");
    /**
     * Not final, so the selector that c consults can be replaced after construction.
     */
    public TemporalitySelector e = new ErrorReporter2(19);

    @Override
    public final ExportResult export(Collection collection) {
        // getClass() acts as a null check, so a null batch throws before it reaches the delegate.
        collection.getClass();
        return this.delegatingExporter.exportBatch(collection);
    }

    @Override
    public final AggregationTemporality c(InstrumentType instrumentType) {
        // A null instrument type throws here, before the selector is asked.
        instrumentType.getClass();
        return this.e.select(instrumentType);
    }

    @Override
    public final ExportResult flush() {
        return this.delegatingExporter.flush();
    }

    @Override
    public final ExportResult shutdown() {
        return this.delegatingExporter.shutdown();
    }
}
