/*
 * Defines one shared telemetry attribute key, activity.name, typed as a string.
 */
package unnamed;

import io.opentelemetry.api.common.AttributeType;

public abstract class ActivityAttributes {
    public static final AttributeKey ACTIVITY_NAME_KEY = AttributeKey.of(AttributeType.STRING, "activity.name");
}
