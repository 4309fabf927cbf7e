/*
 * Implements the OpenTelemetry autoconfigure span exporter provider and listener interfaces; the
 * constructor only creates an AtomicReference around ExporterConfigState.DEFAULT.
 */
package unnamed;

import io.opentelemetry.sdk.autoconfigure.spi.internal.AutoConfigureListener;
import io.opentelemetry.sdk.autoconfigure.spi.traces.ConfigurableSpanExporterProvider;

import java.util.concurrent.atomic.AtomicReference;

public final class SpanExporterConfigurator implements ConfigurableSpanExporterProvider, AutoConfigureListener {
    public SpanExporterConfigurator() {
        new AtomicReference(ExporterConfigState.DEFAULT);
    }
}
