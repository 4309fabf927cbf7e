/*
 * Three field descriptors, each built from a field number, a second integer and a name.
 */
package unnamed;

public abstract class TelemetryKeys {
    public static final FieldDescriptor resourceKey = FieldDescriptor.create(1, 10, "resource");
    public static final FieldDescriptor scopeMetricsKey = FieldDescriptor.create(2, 18, "scopeMetrics");
    public static final FieldDescriptor schemaUrlKey = FieldDescriptor.create(3, 26, "schemaUrl");
}
