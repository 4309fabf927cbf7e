/*
 * Span exporter that hands every export, flush and shutdown call to a single DeferredExporter.
 * That exporter is labelled "span data" and built from three singleton functions.
 */
package io.opentelemetry.android.export;

import java.util.Collection;

import unnamed.DeferredExporter;
import unnamed.ExportResult;
import unnamed.SpanExporter2;

public final class BufferDelegatingSpanExporter implements SpanExporter2 {
    public final DeferredExporter delegatingExporter = new DeferredExporter(BufferDelegatingSpanExporter$delegatingExporter$1.INSTANCE, BufferDelegatingSpanExporter$delegatingExporter$2.INSTANCE, BufferDelegatingSpanExporter$delegatingExporter$3.INSTANCE, "span data");

    @Override
    public final ExportResult export(Collection collection) {
        // getClass() acts as a null check, so a null collection throws NullPointerException before
        // it reaches the delegate.
        collection.getClass();
        return this.delegatingExporter.exportBatch(collection);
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
