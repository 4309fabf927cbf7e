/*
 * Holds the protobuf field descriptors for a metric's dataPoints and aggregationTemporality
 * fields.
 */
package unnamed;

public abstract class MetricDescriptors {
    public static final ProtoFieldInfo DATA_POINTS_FIELD = ProtoFieldInfo.create(1, 10, "dataPoints");
    public static final ProtoFieldInfo AGGREGATION_TEMPORALITY_FIELD = ProtoFieldInfo.create(2, 16, "aggregationTemporality");
}
