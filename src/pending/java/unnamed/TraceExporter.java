/*
 * Span-processing contract with start and end hooks plus enabled and sampled flags. close waits up
 * to 10 seconds on shutdown, whose default result is the success result.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.TimeUnit;

public interface TraceExporter extends Closeable {
    @Override
    default void close() {
        shutdown().await(10L, TimeUnit.SECONDS);
    }

    default ExportResult getSuccessResult() {
        return ExportResult.SUCCESS;
    }

    default ExportResult shutdown() {
        return getSuccessResult();
    }

    void onEnd(io.opentelemetry.sdk.trace.a span);

    boolean isSampled();

    void onStart(OtelContext parentContext, io.opentelemetry.sdk.trace.a span);

    boolean isEnabled();
}
