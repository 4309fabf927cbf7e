/*
 * Serializes FromParticipantRequest with kotlinx.serialization as a two-element structure: a
 * required participantId string and an optional, nullable phoneNumberId. The static descriptor
 * fixes the element names and indexes, and childSerializers lists their serializers in the same
 * order. deserialize records which elements it saw in a bit mask and passes that mask to the
 * request's constructor.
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

public final class FromParticipantRequestSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when the descriptor is
     * built with it.
     */
    public static final FromParticipantRequestSerializer INSTANCE = new FromParticipantRequestSerializer();

    private static final SerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order must match the descriptor's indexes: index 0 is a plain string and index 1 a
        // nullable string.
        return new KSerializer[] {
            StringSerializer.INSTANCE,
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor desc = descriptor;
        CompositeDecoder cd = decoder.beginStructure(desc);
        int mask;
        String participantId = null;
        String phoneNumberId = null;
        // Sequential mode reads both elements in index order, so both mask bits are set together.
        if (cd.decodeSequentially()) {
            mask = 3;
            participantId = cd.decodeStringElement(desc, 0);
            phoneNumberId = (String) cd.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
        } else {
            mask = 0;
            boolean done = false;
            // Otherwise elements arrive in any order until decodeElementIndex returns the done
            // marker. Bit 1 marks participantId and bit 2 marks phoneNumberId, so input with only
            // participantId yields mask 1.
            while (!done) {
                int idx = cd.decodeElementIndex(desc);
                if (idx == -1) {
                    done = true;
                } else {
                    switch (idx) {
                        case 0:
                            participantId = cd.decodeStringElement(desc, idx);
                            mask |= 1;
                            break;
                        case 1:
                            phoneNumberId = (String) cd.decodeNullableSerializableElement(desc, idx, StringSerializer.INSTANCE, phoneNumberId);
                            mask |= 2;
                            break;
                        default:
                            // Any index the descriptor does not define goes to throwUnknownField.
                            SerializationErrors.throwUnknownField(idx);
                            return null;
                    }
                }
            }
        }
        cd.endStructure(desc);
        return new FromParticipantRequest(mask, participantId, phoneNumberId);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        FromParticipantRequest request = (FromParticipantRequest) value;
        encoder.getClass();
        request.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder ce = encoder.beginStructure(desc);
        String participantId = request.participantId;
        String phoneNumberId = request.phoneNumberId;
        ce.encodeStringElement(desc, 0, participantId);
        // phoneNumberId is written only when it is non-null or the format asks for defaults. With
        // a null value it is omitted, so a later read leaves bit 2 clear.
        if (ce.shouldEncodeElementDefault(desc, 1) || phoneNumberId != null) {
            ce.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, phoneNumberId);
        }
        ce.endStructure(desc);
    }

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
            "com.telmelia.network.api.model.request.voice.FromParticipantRequest",
            INSTANCE,
            2
        );
        desc.addElement("participantId", false);
        // The true flag marks phoneNumberId as optional, matching its conditional write.
        // participantId is added with false.
        desc.addElement("phoneNumberId", true);
        descriptor = desc;
    }
}
