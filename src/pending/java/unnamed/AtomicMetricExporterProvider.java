/*
 * Declares OpenTelemetry's configurable metric exporter provider and auto-configure listener
 * interfaces; its constructor wraps ExporterDefaults.INSTANCE in an AtomicReference.
 */
package unnamed;

import io.opentelemetry.sdk.autoconfigure.spi.internal.AutoConfigureListener;
import io.opentelemetry.sdk.autoconfigure.spi.metrics.ConfigurableMetricExporterProvider;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicMetricExporterProvider
        implements ConfigurableMetricExporterProvider, AutoConfigureListener {
    public AtomicMetricExporterProvider() {
        new AtomicReference<>(ExporterDefaults.INSTANCE);
    }
}
