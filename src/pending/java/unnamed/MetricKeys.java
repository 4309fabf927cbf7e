/*
 * Holds one shared ProtoFieldInfo constant named dataPoints, built with the arguments 1 and 10.
 */
package unnamed;

public abstract class MetricKeys {
    public static final ProtoFieldInfo DATA_POINTS = ProtoFieldInfo.create(1, 10, "dataPoints");
}
