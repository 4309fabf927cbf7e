/*
 * kotlinx.serialization serializer for a request with one required boolean, onHold. One shared
 * instance owns a descriptor with a single element. serialize always writes that element.
 * deserialize accepts it either in fixed order or through indexed decoding, then passes a presence
 * mask and the value to the HoldRoomRequest constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class HoldRoomRequestSerializer implements GeneratedSerializer {
    public static final HoldRoomRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        HoldRoomRequestSerializer holdRoomRequestSerializer = new HoldRoomRequestSerializer();
        INSTANCE = holdRoomRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.request.voice.HoldRoomRequest", holdRoomRequestSerializer, 1);
        // false marks onHold as not optional, and because it is added first it becomes element
        // index 0.
        pluginGeneratedSerialDescriptor.addElement("onHold", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int seen;
        boolean onHold;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean continueDecoding = true;
        int seenMask = 0;
        // In sequential mode the format supplies elements in descriptor order without indexes, so
        // element 0 is read directly and marked present.
        if (beginStructure.decodeSequentially()) {
            onHold = beginStructure.decodeBooleanElement(serialDescriptor, 0);
            seenMask = 1;
        } else {
            boolean decodedOnHold = false;
            seen = 0;
            while (continueDecoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 is decodeElementIndex's end-of-structure signal. Any index besides 0 is
                // unknown to this one-field descriptor and is raised as an unknown field.
                if (decodeElementIndex == -1) {
                    continueDecoding = false;
                } else if (decodeElementIndex != 0) {
                    SerializationErrors.throwUnknownField(decodeElementIndex);
                    return null;
                } else {
                    decodedOnHold = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                    seen = 1;
                }
            }
            onHold = decodedOnHold;
            // Bit 0 of the mask records whether onHold was read. {"onHold":true} gives mask 1 and
            // true, while an empty object gives mask 0 and false.
            seenMask = seen;
        }
        beginStructure.endStructure(serialDescriptor);
        return new HoldRoomRequest(seenMask, onHold);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        HoldRoomRequest holdRoomRequest = (HoldRoomRequest) value;
        encoder.getClass();
        holdRoomRequest.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Index 0 matches the descriptor's only element, so the output always carries onHold.
        beginStructure.encodeBooleanElement(serialDescriptor, 0, holdRoomRequest.onHold);
        beginStructure.endStructure(serialDescriptor);
    }
}
