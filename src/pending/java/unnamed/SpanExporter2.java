/*
 * A span export contract: exporting a batch, flushing and shutting down each return an
 * ExportResult. Closing shuts down and waits up to 10 seconds for that result.
 */
package unnamed;

import java.io.Closeable;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

public interface SpanExporter2 extends Closeable {
    ExportResult exportSpans(Collection collection);

    ExportResult flush();

    ExportResult shutdown();

    @Override // java.io.Closeable, java.lang.AutoCloseable
    default void close() {
        shutdown().join(10L, TimeUnit.SECONDS);
    }
}
