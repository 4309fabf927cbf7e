/*
 * Log exporter that hands every export, flush and shutdown call to a single DeferredExporter. That
 * exporter is labelled "log records" and built from three singleton functions.
 */
package io.opentelemetry.android.export;

import java.util.Collection;

import unnamed.DeferredExporter;
import unnamed.ExportResult;
import unnamed.LogExporter;

public final class BufferDelegatingLogExporter implements LogExporter {
    public final DeferredExporter delegatingExporter = new DeferredExporter(BufferDelegatingLogExporter$delegatingExporter$1.INSTANCE, BufferDelegatingLogExporter$delegatingExporter$2.INSTANCE, BufferDelegatingLogExporter$delegatingExporter$3.INSTANCE, "log records");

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
