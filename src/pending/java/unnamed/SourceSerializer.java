/*
 * Kotlin serialization for a Source3 record of sixteen string fields, using one fixed element
 * order across the descriptor, childSerializers, deserialize and serialize. status, phoneNumberId
 * and directNumberId are optional and nullable; the other thirteen are required non-null strings.
 * deserialize reads the fields either sequentially or by element index, sets one bit per field it
 * sees, and passes that mask to the Source3 constructor. serialize writes the same indices and
 * skips a null optional field unless the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SourceSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already assigned when the descriptor
     * stores it; moving it below the block would leave a null serializer in the descriptor.
     */
    public static final SourceSerializer INSTANCE = new SourceSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The 16 passed here must match the number of addElement calls below.
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.communication.Source", INSTANCE, 16);
        // Each element's index is its position in this list, from activityId at 0 to orgId at 15.
        // The second argument marks the element optional and is true only for status,
        // phoneNumberId and directNumberId.
        serialDescriptor.addElement("activityId", false);
        serialDescriptor.addElement("userId", false);
        serialDescriptor.addElement("conversationId", false);
        serialDescriptor.addElement("sourceId", false);
        serialDescriptor.addElement("createdAt", false);
        serialDescriptor.addElement("updatedAt", false);
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("status", true);
        serialDescriptor.addElement("direction", false);
        serialDescriptor.addElement("from", false);
        serialDescriptor.addElement("to", false);
        serialDescriptor.addElement("body", false);
        serialDescriptor.addElement("phoneNumber", false);
        serialDescriptor.addElement("phoneNumberId", true);
        serialDescriptor.addElement("directNumberId", true);
        serialDescriptor.addElement("orgId", false);
        descriptor = serialDescriptor;
    }
    
    /**
     * Serializers are listed in element-index order. Positions 7, 13 and 14 are nullable string
     * serializers matching the optional fields; every other position is a plain string serializer.
     */
    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] childSerializers() {
        final StringSerializer instance = StringSerializer.INSTANCE;
        return new KSerializer[] { instance, instance, instance, instance, instance, instance, instance, BuiltinSerializersKt.getNullable((KSerializer)instance), instance, instance, instance, instance, instance, BuiltinSerializersKt.getNullable((KSerializer)instance), BuiltinSerializersKt.getNullable((KSerializer)instance), instance };
    }
    
    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // phoneNumberId gets its null start value here because the else branch resets every other
        // field itself but not this one.
        String phoneNumberId = null;
        String activityId;
        String userId;
        String conversationId;
        String sourceId;
        String createdAt;
        String updatedAt;
        String type;
        String status;
        String direction;
        String from;
        String to;
        String body;
        String phoneNumber;
        String directNumberId;
        String orgId;
        int mask;
        // In sequential mode the format delivers every element in index order, so all sixteen are
        // read without asking for indices.
        if (beginStructure.decodeSequentially()) {
            activityId = beginStructure.decodeStringElement(descriptor, 0);
            userId = beginStructure.decodeStringElement(descriptor, 1);
            conversationId = beginStructure.decodeStringElement(descriptor, 2);
            sourceId = beginStructure.decodeStringElement(descriptor, 3);
            createdAt = beginStructure.decodeStringElement(descriptor, 4);
            updatedAt = beginStructure.decodeStringElement(descriptor, 5);
            type = beginStructure.decodeStringElement(descriptor, 6);
            // Nullable elements go through decodeNullableSerializableElement, which can yield
            // null; the last argument is the previous value, null on this path.
            status = (String)beginStructure.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, null);
            direction = beginStructure.decodeStringElement(descriptor, 8);
            from = beginStructure.decodeStringElement(descriptor, 9);
            to = beginStructure.decodeStringElement(descriptor, 10);
            body = beginStructure.decodeStringElement(descriptor, 11);
            phoneNumber = beginStructure.decodeStringElement(descriptor, 12);
            phoneNumberId = (String)beginStructure.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, null);
            directNumberId = (String)beginStructure.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, null);
            orgId = beginStructure.decodeStringElement(descriptor, 15);
            // 65535 is 0xFFFF, every one of the sixteen presence bits, because this path reads
            // every field.
            mask = 65535;
        }
        else {
            boolean decoding = true;
            mask = 0;
            status = null;
            directNumberId = null;
            activityId = null;
            phoneNumber = null;
            conversationId = null;
            userId = null;
            sourceId = null;
            orgId = null;
            body = null;
            to = null;
            from = null;
            type = null;
            updatedAt = null;
            createdAt = null;
            direction = null;
            // Loops until decodeElementIndex returns -1, the decoder's done marker. Fields may
            // arrive in any order; an absent field stays null with its bit clear.
            while (decoding) {
                final int elementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (elementIndex) {
                    case -1: {
                        decoding = false;
                        continue;
                    }
                    case 0: {
                        activityId = beginStructure.decodeStringElement(descriptor, 0);
                        // Each field sets bit 1 << index, so orgId at index 15 sets 0x8000. A
                        // repeated field overwrites the earlier value and leaves its bit set.
                        mask |= 0x1;
                        continue;
                    }
                    case 1: {
                        userId = beginStructure.decodeStringElement(descriptor, 1);
                        mask |= 0x2;
                        continue;
                    }
                    case 2: {
                        conversationId = beginStructure.decodeStringElement(descriptor, 2);
                        mask |= 0x4;
                        continue;
                    }
                    case 3: {
                        sourceId = beginStructure.decodeStringElement(descriptor, 3);
                        mask |= 0x8;
                        continue;
                    }
                    case 4: {
                        createdAt = beginStructure.decodeStringElement(descriptor, 4);
                        mask |= 0x10;
                        continue;
                    }
                    case 5: {
                        updatedAt = beginStructure.decodeStringElement(descriptor, 5);
                        mask |= 0x20;
                        continue;
                    }
                    case 6: {
                        type = beginStructure.decodeStringElement(descriptor, 6);
                        mask |= 0x40;
                        continue;
                    }
                    case 7: {
                        // The current value is passed as the previous value, so a repeated key
                        // lets the decoder see what was read before.
                        status = (String)beginStructure.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, status);
                        mask |= 0x80;
                        continue;
                    }
                    case 8: {
                        direction = beginStructure.decodeStringElement(descriptor, 8);
                        mask |= 0x100;
                        continue;
                    }
                    case 9: {
                        from = beginStructure.decodeStringElement(descriptor, 9);
                        mask |= 0x200;
                        continue;
                    }
                    case 10: {
                        to = beginStructure.decodeStringElement(descriptor, 10);
                        mask |= 0x400;
                        continue;
                    }
                    case 11: {
                        body = beginStructure.decodeStringElement(descriptor, 11);
                        mask |= 0x800;
                        continue;
                    }
                    case 12: {
                        phoneNumber = beginStructure.decodeStringElement(descriptor, 12);
                        mask |= 0x1000;
                        continue;
                    }
                    case 13: {
                        phoneNumberId = (String)beginStructure.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, phoneNumberId);
                        mask |= 0x2000;
                        continue;
                    }
                    case 14: {
                        directNumberId = (String)beginStructure.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, directNumberId);
                        mask |= 0x4000;
                        continue;
                    }
                    case 15: {
                        orgId = beginStructure.decodeStringElement(descriptor, 15);
                        mask |= 0x8000;
                        continue;
                    }
                    default: {
                        // Any index outside 0 to 15 is handed to throwUnknownField.
                        CompositeAdapter.throwUnknownField(elementIndex);
                        return null;
                    }
                }
            }
        }
        // endStructure must come after all element reads so the decoder can finish the object
        // before the record is built.
        beginStructure.endStructure(descriptor);
        // The mask goes first, followed by the sixteen values in index order. An input with only
        // the thirteen required fields gives 0xFFFF without 0x80, 0x2000 and 0x4000, which is
        // 0x9F7F.
        return new Source3(mask, activityId, userId, conversationId, sourceId, createdAt, updatedAt, type, status, direction, from, to, body, phoneNumber, phoneNumberId, directNumberId, orgId);
    }
    
    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return SourceSerializer.descriptor;
    }
    
    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
        // value must be a Source3, or the cast throws ClassCastException.
        final Source3 source = (Source3) value;
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        final String activityId = source.activityId;
        final String directNumberId = source.directNumberId;
        final String phoneNumberId = source.phoneNumberId;
        final String status = source.status;
        // Elements must use the same indices as the descriptor; every required element is always
        // written.
        beginStructure.encodeStringElement(descriptor, 0, activityId);
        beginStructure.encodeStringElement(descriptor, 1, source.userId);
        beginStructure.encodeStringElement(descriptor, 2, source.conversationId);
        beginStructure.encodeStringElement(descriptor, 3, source.sourceId);
        beginStructure.encodeStringElement(descriptor, 4, source.createdAt);
        beginStructure.encodeStringElement(descriptor, 5, source.updatedAt);
        beginStructure.encodeStringElement(descriptor, 6, source.type);
        // A null status counts as its default, so it is omitted unless the encoder asks for
        // defaults; a non-null value is always written.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 7) || status != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, status);
        }
        beginStructure.encodeStringElement(descriptor, 8, source.direction);
        beginStructure.encodeStringElement(descriptor, 9, source.from);
        beginStructure.encodeStringElement(descriptor, 10, source.to);
        beginStructure.encodeStringElement(descriptor, 11, source.body);
        beginStructure.encodeStringElement(descriptor, 12, source.phoneNumber);
        // Same rule as status: a null phoneNumberId is written only when defaults are requested.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 13) || phoneNumberId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, phoneNumberId);
        }
        // Same rule for directNumberId.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 14) || directNumberId != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, directNumberId);
        }
        beginStructure.encodeStringElement(descriptor, 15, source.orgId);
        // Closes the object once index 15 is written.
        beginStructure.endStructure(descriptor);
    }
}
