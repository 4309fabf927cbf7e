/*
 * Holds one string-typed telemetry attribute key, named span.exporter.
 */
package unnamed;

import io.opentelemetry.api.common.AttributeType;

public abstract class TelemetryAttributes {
   public static final AttributeKey SPAN_EXPORTER_KEY = AttributeKey.of(AttributeType.STRING, "span.exporter");
}
