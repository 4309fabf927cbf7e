/*
 * OpenTelemetry string attribute keys for screen data; of these, only the orientation key is
 * stored in a field.
 */
package unnamed;

import io.opentelemetry.api.common.AttributeType;

public abstract class ScreenAttributeKeys {
    public static final TelemetryKey SCREEN_ORIENTATION_KEY;

    static {
        AttributeType type = AttributeType.STRING;
        // The key is created but not stored.
        TelemetryKey.of(type, "screen.name");
        SCREEN_ORIENTATION_KEY = TelemetryKey.of(type, "screen.orientation");
    }
}
