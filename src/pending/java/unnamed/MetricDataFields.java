/*
 * Holds shared ProtoFieldInfo descriptors, one per named field. Each is created once at class load
 * from two integers and the field name. Static initializers run in textual order, so minField and
 * maxField are set after the inline fields above.
 */
package unnamed;

public abstract class MetricDataFields {
    public static final ProtoFieldInfo attributesField = ProtoFieldInfo.create(9, 74, "attributes");
    public static final ProtoFieldInfo startTimeField = ProtoFieldInfo.create(2, 17, "startTimeUnixNano");
    public static final ProtoFieldInfo timeField = ProtoFieldInfo.create(3, 25, "timeUnixNano");
    public static final ProtoFieldInfo countField = ProtoFieldInfo.create(4, 33, "count");
    public static final ProtoFieldInfo sumField = ProtoFieldInfo.create(5, 41, "sum");
    public static final ProtoFieldInfo bucketCountsField = ProtoFieldInfo.create(6, 50, "bucketCounts");
    public static final ProtoFieldInfo explicitBoundsField = ProtoFieldInfo.create(7, 58, "explicitBounds");
    public static final ProtoFieldInfo exemplarsField = ProtoFieldInfo.create(8, 66, "exemplars");
    public static final ProtoFieldInfo minField;
    public static final ProtoFieldInfo maxField;

    static {
        ProtoFieldInfo.create(10, 80, "flags");
        minField = ProtoFieldInfo.create(11, 89, "min");
        maxField = ProtoFieldInfo.create(12, 97, "max");
    }
}
