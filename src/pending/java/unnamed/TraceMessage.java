/*
 * One protobuf value type with four layouts, chosen by the constructor and recorded in type. Type
 * 0 is a bytes key with a nested value message, 1 is metric data points with an aggregation
 * temporality, 2 is histogram data points with a temporality, and 3 is a status with message bytes
 * and a code. Each constructor computes the encoded size and hands it to the base class. writeTo
 * switches on type to emit the matching pair of fields.
 */
package unnamed;

import io.opentelemetry.api.trace.StatusCode;

public final class TraceMessage extends CodedValueBase {

    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final TraceMessage[] EMPTY_TRACE_MESSAGES = new TraceMessage[0];
    /**
     * Fixed by the constructor; value and payload hold different types for each layout, and
     * writeTo casts them back according to this tag.
     */
    public final int type;
    public final Object payload;
    public final Object value;

    public TraceMessage(ProtoEnumInfo payload, byte[] value) {
        // The size is the sum of the two encoded fields: the message bytes field plus the code
        // field.
        super(ProtoSizes.sizeOfBytesField(ErrorFieldKeys.MESSAGE_KEY, value) + ProtoSizes.sizeOfIntField(ErrorFieldKeys.CODE_KEY, payload));
        this.type = 3;
        this.payload = payload;
        this.value = value;
    }

    public static TraceMessage[] toTraceMessages(SortedEntryMap sortedEntryMap) {
        // An empty map returns the shared zero-length array instead of allocating a new one.
        if (sortedEntryMap.isEmpty()) {
            return EMPTY_TRACE_MESSAGES;
        }
        TraceMessage[] traceMessageArray = new TraceMessage[sortedEntryMap.size()];
        // The array is sized to the map, and AttributeCollector fills it as forEach visits each
        // entry.
        sortedEntryMap.forEach(new AttributeCollector(traceMessageArray));
        return traceMessageArray;
    }

    public static ProtoEnumInfo toProtoEnum(SpanStatusData spanStatusData) {
        // UNSET is the fallback for any status code other than OK and ERROR.
        ProtoEnumInfo protoEnumInfo = StatusCodes.unsetStatus;
        if (spanStatusData.statusCode == StatusCode.OK) {
            return StatusCodes.okStatus;
        }
        if (spanStatusData.statusCode == StatusCode.ERROR) {
            return StatusCodes.errorStatus;
        }
        return protoEnumInfo;
    }

    @Override
    public final void writeTo(AbstractProtoWriter abstractProtoWriter) {
        int type = this.type;
        Object payload = this.payload;
        Object value = this.value;
        switch (type) {
            case 0:
                abstractProtoWriter.writeByteArray(KeyValueDescriptors.KEY_FIELD, (byte[]) value);
                abstractProtoWriter.writeMessageField(KeyValueDescriptors.VALUE_FIELD, (StreamWritable) payload);
                return;
            case 1:
                abstractProtoWriter.writeMessageArray(MetricDescriptors.DATA_POINTS_FIELD, (DataPointMessage[]) value);
                abstractProtoWriter.writeByteString(MetricDescriptors.AGGREGATION_TEMPORALITY_FIELD, (ProtoEnumInfo) payload);
                return;
            case 2:
                abstractProtoWriter.writeMessageArray(HistogramDescriptors.DATA_POINTS_FIELD, (ProtoMessage[]) value);
                abstractProtoWriter.writeByteString(HistogramDescriptors.AGGREGATION_TEMPORALITY_FIELD, (ProtoEnumInfo) payload);
                return;
            // Type 3 lands here, and so would any value not matched above.
            default:
                abstractProtoWriter.writeByteArray(ErrorFieldKeys.MESSAGE_KEY, (byte[]) value);
                abstractProtoWriter.writeByteString(ErrorFieldKeys.CODE_KEY, (ProtoEnumInfo) payload);
                return;
        }
    }

    public TraceMessage(ProtoMessage[] protoMessageArray, ProtoEnumInfo protoEnumInfo) {
        super(ProtoSizes.sizeOfMessageArray(HistogramDescriptors.DATA_POINTS_FIELD, protoMessageArray) + ProtoSizes.sizeOfIntField(HistogramDescriptors.AGGREGATION_TEMPORALITY_FIELD, protoEnumInfo));
        this.type = 2;
        this.value = protoMessageArray;
        this.payload = protoEnumInfo;
    }

    public TraceMessage(DataPointMessage[] dataPoints, ProtoEnumInfo protoEnumInfo) {
        super(ProtoSizes.sizeOfMessageArray(MetricDescriptors.DATA_POINTS_FIELD, dataPoints) + ProtoSizes.sizeOfIntField(MetricDescriptors.AGGREGATION_TEMPORALITY_FIELD, protoEnumInfo));
        this.type = 1;
        this.value = dataPoints;
        this.payload = protoEnumInfo;
    }

    public TraceMessage(byte[] byArray, CodedValueBase codedValueBase) {
        // The size adds the key bytes field to the nested message field sized from the value's own
        // encoded size.
        super(ProtoSizes.sizeOfBytesField(KeyValueDescriptors.KEY_FIELD, byArray) + ProtoSizes.sizeOfMessageField(KeyValueDescriptors.VALUE_FIELD, codedValueBase));
        this.type = 0;
        this.value = byArray;
        this.payload = codedValueBase;
    }
}
