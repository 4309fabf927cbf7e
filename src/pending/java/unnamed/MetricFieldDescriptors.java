/*
 * Field descriptors, each created from a field number, a tag value and a JSON name. The tag equals
 * the field number shifted left three bits plus a protobuf wire type, for example 3 << 3 | 1 = 25
 * for asDouble and 7 << 3 | 2 = 58 for filteredAttributes.
 */
package unnamed;

public abstract class MetricFieldDescriptors {
    public static final ProtoFieldInfo asDoubleField = ProtoFieldInfo.create(3, 25, "asDouble");

    public static final ProtoFieldInfo asIntField = ProtoFieldInfo.create(6, 49, "asInt");

    public static final ProtoFieldInfo filteredAttributesField = ProtoFieldInfo.create(7, 58, "filteredAttributes");

    public static final ProtoFieldInfo spanIdField = ProtoFieldInfo.create(4, 34, "spanId");

    public static final ProtoFieldInfo timeUnixNanoField = ProtoFieldInfo.create(2, 17, "timeUnixNano");

    public static final ProtoFieldInfo traceIdField = ProtoFieldInfo.create(5, 42, "traceId");
}
