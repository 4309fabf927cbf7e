/*
 * Defines a double-typed telemetry attribute key named battery.percent for recording a battery
 * level.
 */
package unnamed;

import io.opentelemetry.api.common.AttributeType;

public abstract class BatteryAttributeKeys {

	public static final TypedAttributeKey BATTERY_PERCENT = TypedAttributeKey.create(AttributeType.DOUBLE, "battery.percent");
}
