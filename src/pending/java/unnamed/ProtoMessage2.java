/*
 * One protobuf-style message made of a header, a byte payload and an array of nested messages, in
 * four layouts chosen by the constructor. Kind 0 writes two byte fields and a message array under
 * RecordSchema keys. Kinds 1, 2 and 3 each write a resource message, a nested array and schema-URL
 * bytes, under ResourceLogsFieldTags, TelemetryKeys and HeaderSchema keys respectively. Each
 * constructor passes the encoded size of its fields to CodedValueBase, and writeContents switches
 * on kind to emit those same fields, so a key or field changed in one place must be changed in the
 * other.
 */
package unnamed;

public final class ProtoMessage2 extends CodedValueBase {
    /**
     * Takes values 0 to 3; writeContents handles 3 in its default branch.
     */
    public final int kind;
    public final Object header;
    public final byte[] payload;
    public final CodedValueBase[] items;

    /**
     * Here the header is a byte[] stored as Object; writeContents casts it back for kind 0.
     */
    public ProtoMessage2(byte[] payload, byte[] header, TraceMessage[] items) {
        super(ProtoSizes.sizeOfBytesField(RecordSchema.PAYLOAD_KEY, payload) +
                ProtoSizes.sizeOfBytesField(RecordSchema.HEADER_KEY, header) +
                ProtoSizes.sizeOfMessageArray(RecordSchema.ITEMS_KEY, items));

        this.kind = 0;
        this.payload = payload;
        this.header = header;
        this.items = items;
    }

    /**
     * The char marker, like the byte marker below, is never read; it only tells apart constructors
     * that otherwise take the same parameters, and picks kind 3.
     */
    public ProtoMessage2(SerializedSpanCache header, byte[] payload, WireMessage[] items, char marker) {
        // The size is summed from the arguments because super must run before any field is
        // assigned.
        super(ProtoSizes.sizeOfMessageField(HeaderSchema.RESOURCE_KEY, header) +
                ProtoSizes.sizeOfBytesField(HeaderSchema.SCHEMA_URL_KEY, payload) +
                ProtoSizes.sizeOfMessageArray(HeaderSchema.SCOPE_SPANS_KEY, items));

        this.kind = 3;
        this.header = header;
        this.payload = payload;
        this.items = items;
    }

    public ProtoMessage2(SerializedSpanCache header, byte[] payload, WireMessage[] items) {
        super(ProtoSizes.sizeOfMessageField(ResourceLogsFieldTags.RESOURCE_TAG, header) +
                ProtoSizes.sizeOfBytesField(ResourceLogsFieldTags.SCHEMA_URL_TAG, payload) +
                ProtoSizes.sizeOfMessageArray(ResourceLogsFieldTags.SCOPE_LOGS_TAG, items));

        this.kind = 1;
        this.header = header;
        this.payload = payload;
        this.items = items;
    }

    public ProtoMessage2(SerializedSpanCache header, byte[] payload, WireMessage[] items, byte marker) {
        super(ProtoSizes.sizeOfMessageField(TelemetryKeys.resourceKey, header) +
                ProtoSizes.sizeOfBytesField(TelemetryKeys.schemaUrlKey, payload) +
                ProtoSizes.sizeOfMessageArray(TelemetryKeys.scopeMetricsKey, items));

        this.kind = 2;
        this.header = header;
        this.payload = payload;
        this.items = items;
    }

    @Override
    public void writeContents(AbstractProtoWriter writer) {
        byte[] bytesValue = this.payload;
        CodedValueBase[] valueArray = this.items;
        Object headerValue = this.header;

        switch (this.kind) {
            case 0:
                // Only kind 0 writes the payload first; for kinds 1 to 3 the write order differs
                // from the order in the size sum, which does not change the total.
                writer.writeByteArray(RecordSchema.PAYLOAD_KEY, bytesValue);
                writer.writeByteArray(RecordSchema.HEADER_KEY, (byte[]) headerValue);
                // This cast holds because only the kind 0 constructor stores a TraceMessage[]; the
                // other kinds store WireMessage[].
                writer.writeMessageArray(RecordSchema.ITEMS_KEY, (TraceMessage[]) valueArray);
                return;
            case 1:
                writer.writeMessage(ResourceLogsFieldTags.RESOURCE_TAG, (SerializedSpanCache) headerValue);
                writer.writeMessageArray(ResourceLogsFieldTags.SCOPE_LOGS_TAG, (WireMessage[]) valueArray);
                writer.writeByteArray(ResourceLogsFieldTags.SCHEMA_URL_TAG, bytesValue);
                return;
            case 2:
                writer.writeMessage(TelemetryKeys.resourceKey, (SerializedSpanCache) headerValue);
                writer.writeMessageArray(TelemetryKeys.scopeMetricsKey, (WireMessage[]) valueArray);
                writer.writeByteArray(TelemetryKeys.schemaUrlKey, bytesValue);
                return;
            default:
                writer.writeMessage(HeaderSchema.RESOURCE_KEY, (SerializedSpanCache) headerValue);
                writer.writeMessageArray(HeaderSchema.SCOPE_SPANS_KEY, (WireMessage[]) valueArray);
                writer.writeByteArray(HeaderSchema.SCHEMA_URL_KEY, bytesValue);
                return;
        }
    }
}
