/*
 * Implements the OpenTelemetry SDK autoconfiguration interface for log record exporter providers
 * without adding any members.
 */
package unnamed;

import io.opentelemetry.sdk.autoconfigure.spi.logs.ConfigurableLogRecordExporterProvider;

public final class LogRecordExporterProvider
implements ConfigurableLogRecordExporterProvider {
}
