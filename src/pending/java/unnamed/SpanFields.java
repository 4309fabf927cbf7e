/*
 * Constant protobuf field descriptors, each pairing a field number with its precomputed wire tag
 * and its name. The tag is the field number shifted left by three bits, OR'd with the wire type.
 */
package unnamed;

public abstract class SpanFields {
    public static final ProtoFieldInfo TRACE_ID = ProtoFieldInfo.create(1, 10, "traceId");
    public static final ProtoFieldInfo SPAN_ID = ProtoFieldInfo.create(2, 18, "spanId");
    public static final ProtoFieldInfo TRACE_STATE = ProtoFieldInfo.create(3, 26, "traceState");
    public static final ProtoFieldInfo ATTRIBUTES = ProtoFieldInfo.create(4, 34, "attributes");
    public static final ProtoFieldInfo DROPPED_ATTRIBUTES_COUNT = ProtoFieldInfo.create(5, 40, "droppedAttributesCount");
    /**
     * For example, field 6 with wire type 5 (fixed32) gives 6×8+5 = 53, and field 5 with varint
     * type 0 gives 40.
     */
    public static final ProtoFieldInfo FLAGS = ProtoFieldInfo.create(6, 53, "flags");
}
