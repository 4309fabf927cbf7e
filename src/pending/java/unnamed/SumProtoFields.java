/*
 * Field descriptors for dataPoints, aggregationTemporality and isMonotonic, numbered 1 to 3, each
 * created once through ProtoFieldInfo.create with its name.
 */
package unnamed;

public abstract class SumProtoFields {
   public static final ProtoFieldInfo dataPointsField = ProtoFieldInfo.create(1, 10, "dataPoints");
   public static final ProtoFieldInfo aggregationTemporalityField = ProtoFieldInfo.create(2, 16, "aggregationTemporality");
   public static final ProtoFieldInfo isMonotonicField = ProtoFieldInfo.create(3, 24, "isMonotonic");
}
