/*
 * Encodes a record of a sequence number, raw bytes, nested TraceMessage entries and flags as
 * protobuf-style fields. The constructor works out the encoded size of all four fields and passes
 * it to CodedValueBase. writeTo then emits them in sequence, data, entries, flags order.
 */
package unnamed;

public final class ProtoRecord extends CodedValueBase {
    public static final ProtoRecord[] EMPTY = new ProtoRecord[0];
    public final long sequence;
    public final byte[] data;
    public final TraceMessage[] entries;
    public final int flags;

    public ProtoRecord(long sequence, byte[] data, TraceMessage[] entries, int flags) {
        // The size is summed from the same four fields that writeTo writes, so a field added to
        // one must be added to the other.
        super(ProtoSizes.sizeOfVarintField(RecordFields.FLAGS, flags) + ProtoSizes.sizeOfMessageArray(RecordFields.ENTRIES, entries) + ProtoSizes.sizeOfBytesField(RecordFields.DATA, data) + ProtoSizes.sizeOfInt64Field(RecordFields.SEQUENCE, sequence));
        this.sequence = sequence;
        this.data = data;
        this.entries = entries;
        this.flags = flags;
    }

    @Override
    public final void writeTo(AbstractProtoWriter abstractProtoWriter) {
        abstractProtoWriter.writeInt64Optional(RecordFields.SEQUENCE, this.sequence);
        abstractProtoWriter.writeBytes(RecordFields.DATA, this.data);
        abstractProtoWriter.writeMessages(RecordFields.ENTRIES, this.entries);
        abstractProtoWriter.writeVarint(RecordFields.FLAGS, this.flags);
    }
}
