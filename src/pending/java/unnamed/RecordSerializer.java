/*
 * Serializes one protobuf field, either a single nested message or a repeated message array,
 * selected by kind. Each constructor fixes the kind and passes the field's precomputed size to the
 * base class, and writeContents writes with the same field key, so the reported size matches what
 * is written. The extra marker parameters only separate constructors whose value types would
 * otherwise clash.
 */
package unnamed;

import java.util.List;
import java.util.function.Function;

public final class RecordSerializer extends CodedValueBase {
    /**
     * 0 array value, 1 data points, 2 key-value list, 3 resource logs, 4 resource metrics, 5
     * attributes, 6 the metricsKey array, 7 resource spans; writeContents casts value by this
     * code, so kind and value type must agree.
     */
    public final int kind;
    public final Object value;

    /**
     * The char marker selects this resource-spans overload; the other ResourceEntry[] overloads
     * take no marker for logs and a byte marker for metrics.
     */
    public RecordSerializer(ResourceEntry[] value, char marker) {
        super(ProtoSizes.sizeOfMessageArray(TraceFieldDescriptors.resourceSpans, value));
        this.kind = 7;
        this.value = value;
    }

    /**
     * Maps each list element through function into a marshaler, in list order, and wraps the
     * result as an array value of kind 0; an empty list gives an empty array, and a function
     * result that is not a StreamWritable throws ClassCastException.
     */
    public static RecordSerializer of(List list, Function function) {
        int size = list.size();
        StreamWritable[] marshalers = new StreamWritable[size];
        for (int i = 0; i < size; i++) {
            marshalers[i] = (StreamWritable) function.apply(list.get(i));
        }
        return new RecordSerializer(new ArrayValueMarshaler(marshalers));
    }

    @Override
    public final void writeContents(AbstractProtoWriter writer) {
        int kind = this.kind;
        Object value = this.value;
        switch (kind) {
            case 0:
                writer.writeMessageField(AnyValueFieldNumbers.arrayValue, (ArrayValueMarshaler) value);
                return;
            case 1:
                writer.writeMessageArray(MetricKeys.DATA_POINTS, (ProtoMarshaler[]) value);
                return;
            case 2:
                writer.writeMessageField(AnyValueFieldNumbers.kvlistValue, (ArrayValueMarshaler) value);
                return;
            case 3:
                writer.writeMessageArray(ResourceLogsKeys.RESOURCE_LOGS, (ResourceEntry[]) value);
                return;
            case 4:
                writer.writeMessageArray(ResourceMetricsKeys.RESOURCE_METRICS, (ResourceEntry[]) value);
                return;
            case 5:
                writer.writeMessageArray(SpanAttributeKeys.attributesKey, (ScopeData[]) value);
                return;
            case 6:
                writer.writeMessageArray(ScopeSpansFields.metricsKey, (ScopeEntry[]) value);
                return;
            default:
                writer.writeMessageArray(TraceFieldDescriptors.resourceSpans, (ResourceEntry[]) value);
                return;
        }
    }

    public RecordSerializer(ScopeEntry[] value) {
        super(ProtoSizes.sizeOfMessageArray(ScopeSpansFields.metricsKey, value));
        this.kind = 6;
        this.value = value;
    }

    public RecordSerializer(ResourceEntry[] value) {
        super(ProtoSizes.sizeOfMessageArray(ResourceLogsKeys.RESOURCE_LOGS, value));
        this.kind = 3;
        this.value = value;
    }

    public RecordSerializer(ProtoMarshaler[] value) {
        super(ProtoSizes.sizeOfMessageArray(MetricKeys.DATA_POINTS, value));
        this.kind = 1;
        this.value = value;
    }

    /**
     * The byte marker separates this key-value list overload from the plain array-value
     * constructor that takes the same type.
     */
    public RecordSerializer(ArrayValueMarshaler value, byte marker) {
        super(ProtoSizes.sizeOfMessage(AnyValueFieldNumbers.kvlistValue, value));
        this.kind = 2;
        this.value = value;
    }

    public RecordSerializer(ResourceEntry[] value, byte marker) {
        super(ProtoSizes.sizeOfMessageArray(ResourceMetricsKeys.RESOURCE_METRICS, value));
        this.kind = 4;
        this.value = value;
    }

    public RecordSerializer(ArrayValueMarshaler value) {
        super(ProtoSizes.sizeOfMessage(AnyValueFieldNumbers.arrayValue, value));
        this.kind = 0;
        this.value = value;
    }

    public RecordSerializer(ScopeData[] value) {
        super(ProtoSizes.sizeOfMessageArray(SpanAttributeKeys.attributesKey, value));
        this.kind = 5;
        this.value = value;
    }
}
