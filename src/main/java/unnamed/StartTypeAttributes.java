/*
 * Holds the string-typed OpenTelemetry attribute key start.type.
 */
package unnamed;

import io.opentelemetry.api.common.AttributeType;

public abstract class StartTypeAttributes {
    public static final AttributeKey START_TYPE_KEY = AttributeKey.of(AttributeType.STRING, "start.type");
}
