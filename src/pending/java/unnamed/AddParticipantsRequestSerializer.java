/*
 * kotlinx.serialization serializer for AddParticipantsRequest, an object with two required
 * elements. The first, "to", is a list whose serializer is taken lazily from
 * AddParticipantsRequest; the second, "from", is handled by FromParticipantRequestSerializer. The
 * static block creates the singleton first and registers it as the owner of the descriptor, so
 * both exist before any call. deserialize tracks which elements arrived in a bit mask and hands
 * it, with the values, to the AddParticipantsRequest constructor; serialize always writes both
 * elements in descriptor order.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AddParticipantsRequestSerializer implements GeneratedSerializer {
    public static final AddParticipantsRequestSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        final AddParticipantsRequestSerializer instance2;
        (instance2 = new AddParticipantsRequestSerializer()).getClass();
        instance = instance2;
        // The trailing 2 is the element count and must match the addElement calls below; false
        // marks each element as not optional.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.request.voice.AddParticipantsRequest", instance2, 2);
        pluginGeneratedSerialDescriptor.addElement("to", false);
        pluginGeneratedSerialDescriptor.addElement("from", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must follow the descriptor's element indices: index 0 for to, index 1 for from.
        return new KSerializer[]{(KSerializer) AddParticipantsRequest.childSerializers[0].getValue(), FromParticipantRequestSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        decoder.getClass();
        final SerialDescriptor descriptor = AddParticipantsRequestSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        final Lazy[] childSerializers = AddParticipantsRequest.childSerializers;
        List list2;
        FromParticipantRequest fromParticipantRequest2;
        int i;
        int elementIndex;
        // In sequential mode the format delivers elements in index order, so both are read
        // directly and the mask is set to 3, meaning both are present.
        if (beginStructure.decodeSequentially()) {
            list2 = (List) beginStructure.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), null);
            fromParticipantRequest2 = (FromParticipantRequest) beginStructure.decodeSerializableElement(descriptor, 1, FromParticipantRequestSerializer.INSTANCE, null);
            i = 3;
        } else {
            int reading = 1;
            i = 0;
            fromParticipantRequest2 = null;
            list2 = null;
            // Otherwise indices arrive in any order until decodeElementIndex returns -1, and each
            // element sets its own bit; input holding only from leaves the mask at 2.
            while (reading != 0) {
                if ((elementIndex = beginStructure.decodeElementIndex(descriptor)) == -1) {
                    reading = 0;
                } else if (elementIndex == 0) {
                    // The previously decoded value is passed back so a repeated key can be merged
                    // with it.
                    list2 = (List) beginStructure.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), list2);
                    i |= 1;
                } else {
                    if (elementIndex != 1) {
                        // Any index beyond 1 is rejected as an unknown field.
                        CompositeAdapter.throwUnknownField(elementIndex);
                        return null;
                    }
                    fromParticipantRequest2 = (FromParticipantRequest) beginStructure.decodeSerializableElement(descriptor, 1, FromParticipantRequestSerializer.INSTANCE, fromParticipantRequest2);
                    i |= 2;
                }
            }
        }
        // endStructure must run after all elements so the decoder can finish the object.
        beginStructure.endStructure(descriptor);
        return new AddParticipantsRequest(i, list2, fromParticipantRequest2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return AddParticipantsRequestSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final AddParticipantsRequest addParticipantsRequest = (AddParticipantsRequest) o;
        encoder.getClass();
        addParticipantsRequest.getClass();
        final SerialDescriptor descriptor = AddParticipantsRequestSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        beginStructure.encodeSerializableElement(descriptor, 0, (SerializationStrategy) AddParticipantsRequest.childSerializers[0].getValue(), addParticipantsRequest.to);
        beginStructure.encodeSerializableElement(descriptor, 1, FromParticipantRequestSerializer.INSTANCE, addParticipantsRequest.from);
        beginStructure.endStructure(descriptor);
    }
}
