/*
 * Serializes and deserializes a TransferCallRequest made of two nested objects, "to" and "from",
 * each handled by its own serializer. The static block builds the single instance and its
 * descriptor, marking both elements required. Decoding reads both elements at once when the
 * decoder allows sequential access. Otherwise it loops over element indices and records arrivals
 * in a bit mask handed to the TransferCallRequest constructor. Encoding writes both elements in
 * index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TransferCallRequestSerializer implements GeneratedSerializer {
    public static final TransferCallRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TransferCallRequestSerializer serializer = new TransferCallRequestSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.request.voice.TransferCallRequest", serializer, 2);
        serialDescriptor.addElement("to", false);
        serialDescriptor.addElement("from", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Child serializers are listed in element index order, so position 0 must stay the "to"
        // serializer and position 1 the "from" serializer.
        return new KSerializer[]{ToParticipantRequestSerializer.INSTANCE, FromParticipantRequestSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = TransferCallRequestSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        ToParticipantRequest to;
        FromParticipantRequest from;
        int mask;
        if (compositeDecoder.decodeSequentially()) {
            // The sequential path passes null as the previous value because each element is
            // decoded exactly once.
            to = (ToParticipantRequest)compositeDecoder.decodeSerializableElement(descriptor, 0, ToParticipantRequestSerializer.INSTANCE, null);
            from = (FromParticipantRequest)compositeDecoder.decodeSerializableElement(descriptor, 1, FromParticipantRequestSerializer.INSTANCE, null);
            mask = 3;
        } else {
            boolean reading = true;
            mask = 0;
            to = null;
            from = null;

            while(reading) {
                // -1 ends the loop; index 0 sets bit 1 and index 1 sets bit 2, so a payload
                // carrying only "from" leaves mask at 2 and to as null.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            SerializationErrors.throwUnknownField(index);
                            return null;
                        }

                        // The value decoded so far is passed back as the previous value, so when
                        // an element repeats, the decoder receives the earlier object.
                        from = (FromParticipantRequest)compositeDecoder.decodeSerializableElement(descriptor, 1, FromParticipantRequestSerializer.INSTANCE, from);
                        mask |= 2;
                    } else {
                        to = (ToParticipantRequest)compositeDecoder.decodeSerializableElement(descriptor, 0, ToParticipantRequestSerializer.INSTANCE, to);
                        mask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
        }

        compositeDecoder.endStructure(descriptor);
        return new TransferCallRequest(mask, to, from);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TransferCallRequest request = (TransferCallRequest)value;
        SerialDescriptor descriptor = TransferCallRequestSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Both elements are written unconditionally, so a null to or from goes straight to its
        // child serializer.
        compositeEncoder.encodeSerializableElement(descriptor, 0, ToParticipantRequestSerializer.INSTANCE, request.to);
        compositeEncoder.encodeSerializableElement(descriptor, 1, FromParticipantRequestSerializer.INSTANCE, request.from);
        compositeEncoder.endStructure(descriptor);
    }
}
