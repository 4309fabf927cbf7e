/*
 * A protobuf-style message with one scope message, a repeated message list and a bytes field,
 * whose field keys come from one of three key sets chosen by variant. The constructor totals the
 * three encoded field sizes for the base class before storing the fields. writeContents then
 * writes the scope, the list and the bytes, in that order.
 */
package unnamed;

import java.util.List;

public final class WireMessage extends CodedValueBase {
    public final byte[] payloadBytes;
    public final List payloadList;
    public final int variant;
    public final EncodedBytesBody payloadKey;

    public WireMessage(EncodedBytesBody payloadKey, byte[] payloadBytes, List payloadList, int variant) {
        // The size has to be computed inside the super call, before any field is assigned, so it
        // works from the constructor parameters.
        super(
                switch (variant) {
                    // Variant 1 uses AttributeKeys, 2 uses ScopeEntryKeys and any other value
                    // ScopeRecordKeys. writeContents pairs 0, 1 and 2 with the same key sets, so
                    // size and output agree for those variants.
                    case 1 -> ProtoSizes.sizeOfMessageList(AttributeKeys.METRICS_KEY, payloadList)
                    + ProtoSizes.sizeOfBytesField(AttributeKeys.SCHEMA_URL_KEY, payloadBytes)
                    + ProtoSizes.sizeOfMessageField(AttributeKeys.SCOPE_KEY, payloadKey);
                    case 2 -> ProtoSizes.sizeOfMessageList(ScopeEntryKeys.ITEMS_KEY, payloadList)
                    + ProtoSizes.sizeOfBytesField(ScopeEntryKeys.SCHEMA_URL_KEY, payloadBytes)
                    + ProtoSizes.sizeOfMessageField(ScopeEntryKeys.SCOPE_KEY, payloadKey);
                    default -> {
                        ProtoFieldDescriptor descriptor = ScopeRecordKeys.ITEMS_KEY;
                        yield ProtoSizes.sizeOfMessageList(descriptor, payloadList) + ProtoSizes.sizeOfBytesField(ScopeRecordKeys.SCHEMA_URL_KEY, payloadBytes) + ProtoSizes.sizeOfMessageField(ScopeRecordKeys.SCOPE_KEY, payloadKey);
                    }
                }
        );
        this.variant = variant;
        this.payloadKey = payloadKey;
        this.payloadBytes = payloadBytes;
        this.payloadList = payloadList;
    }

    @Override
    public final void writeContents(AbstractProtoWriter writer) {
        EncodedBytesBody payloadKey;
        byte[] payloadBytes;
        List payloadList;
        switch (this.variant) {
            case 0:
                payloadKey = this.payloadKey;
                payloadBytes = this.payloadBytes;
                payloadList = this.payloadList;
                // The writing order differs from the summing order above, which does not change
                // the total.
                writer.writeMessageField(ScopeRecordKeys.SCOPE_KEY, payloadKey);
                writer.writeObjectList(ScopeRecordKeys.ITEMS_KEY, payloadList);
                writer.writeByteArray(ScopeRecordKeys.SCHEMA_URL_KEY, payloadBytes);
                return;
            case 1:
                payloadKey = this.payloadKey;
                payloadBytes = this.payloadBytes;
                payloadList = this.payloadList;
                writer.writeMessageField(AttributeKeys.SCOPE_KEY, payloadKey);
                writer.writeObjectList(AttributeKeys.METRICS_KEY, payloadList);
                writer.writeByteArray(AttributeKeys.SCHEMA_URL_KEY, payloadBytes);
                return;
            // Reached for variant 2, matching the ScopeEntryKeys size computed in the constructor.
            default:
                payloadKey = this.payloadKey;
                payloadBytes = this.payloadBytes;
                payloadList = this.payloadList;
                writer.writeMessageField(ScopeEntryKeys.SCOPE_KEY, payloadKey);
                writer.writeObjectList(ScopeEntryKeys.ITEMS_KEY, payloadList);
                writer.writeByteArray(ScopeEntryKeys.SCHEMA_URL_KEY, payloadBytes);
        }
    }
}
