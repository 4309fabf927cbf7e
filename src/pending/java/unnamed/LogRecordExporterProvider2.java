/*
 * Implements OpenTelemetry's ConfigurableLogRecordExporterProvider and AutoConfigureListener. Its
 * constructor wraps NoopMeterProvider.INSTANCE in an AtomicReference.
 */
package unnamed;

import io.opentelemetry.sdk.autoconfigure.spi.internal.AutoConfigureListener;
import io.opentelemetry.sdk.autoconfigure.spi.logs.ConfigurableLogRecordExporterProvider;

import java.util.concurrent.atomic.AtomicReference;

public final class LogRecordExporterProvider2 implements ConfigurableLogRecordExporterProvider, AutoConfigureListener {
    public LogRecordExporterProvider2() {
        new AtomicReference<>(NoopMeterProvider.INSTANCE);
    }
}
