/*
 * Exposes one shared field descriptor named resourceMetrics, created once when the class loads.
 */
package unnamed;

public abstract class ResourceMetricsKeys {
  public static final FieldDescriptor RESOURCE_METRICS = FieldDescriptor.create(1, 10, "resourceMetrics");
}
