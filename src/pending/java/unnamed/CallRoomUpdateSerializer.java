/*
 * Converts CallRoomUpdate to and from a kotlinx.serialization structure with two required
 * elements, type and participant, using a descriptor built once in the static block. deserialize
 * reads both elements either in declaration order or by index, recording which were seen in a bit
 * mask that goes to the CallRoomUpdate constructor with the values. serialize writes both elements
 * with the same serializers. The type element's serializer comes from the lazy array
 * CallRoomUpdate.childSerializers at index 0, so these three methods depend on that slot.
 */
package unnamed;

import com.telmelia.network.api.model.socket.RoomSocketMessageTypeResponse;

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

public final class CallRoomUpdateSerializer implements GeneratedSerializer {

    public static final CallRoomUpdateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CallRoomUpdateSerializer instance = new CallRoomUpdateSerializer();
        INSTANCE = instance;
        // Two elements, both added with optional false; their order here fixes indices 0 and 1,
        // which the mask bits and the childSerializers order follow.
        PluginGeneratedSerialDescriptor p = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.SocketEvent.Voice.CallRoomUpdate", instance, 2);
        p.addElement("type", false);
        p.addElement("participant", false);
        descriptor = p;
    }

    /**
     * Order must match the descriptor indices: type first, resolved from the lazy slot at index 0,
     * then participant.
     */
    public KSerializer[] childSerializers() {
        return new KSerializer[] { (KSerializer) CallRoomUpdate.childSerializers[0].getValue(), ParticipantSerializer.INSTANCE };
    }

    public Object deserialize(Decoder decoder) {
        RoomSocketMessageTypeResponse roomSocketMessageTypeResponse;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // When the format guarantees declaration order, both elements are read directly with no
        // index lookup, and mask 3 (binary 11) marks both as present.
        boolean decodeSequentially = composite.decodeSequentially();
        Lazy[] lazyArr = CallRoomUpdate.childSerializers;
        RoomParticipant participant;
        int mask;
        if (decodeSequentially) {
            roomSocketMessageTypeResponse = (RoomSocketMessageTypeResponse) composite.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), (Object) null);
            participant = (RoomParticipant) composite.decodeSerializableElement(descriptor, 1, ParticipantSerializer.INSTANCE, (Object) null);
            mask = 3;
        } else {
            int readMask = 0;
            RoomSocketMessageTypeResponse readType = null;
            RoomParticipant readParticipant = null;
            boolean reading = true;
            while (reading) {
                // -1 marks the end of the structure; 0 and 1 name the two elements.
                int decodeElementIndex = composite.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The earlier value is passed in, so a duplicated key is decoded against
                        // what was already read; bit 0 records that type was seen.
                        readType = (RoomSocketMessageTypeResponse) composite.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), readType);
                        readMask |= 1;
                        break;
                    case 1:
                        readParticipant = (RoomParticipant) composite.decodeSerializableElement(descriptor, 1, ParticipantSerializer.INSTANCE, readParticipant);
                        readMask |= 2;
                        break;
                    default:
                        // Any index outside 0 and 1 is reported as an unknown field.
                        SerializerErrors.throwUnknownField(decodeElementIndex);
                        return null;
                }
            }
            roomSocketMessageTypeResponse = readType;
            mask = readMask;
            participant = readParticipant;
        }
        // The structure is closed before the object is built, after either decoding branch.
        composite.endStructure(descriptor);
        // The mask reaches the constructor with the values; for example, input holding only
        // participant gives mask 2 and a null type.
        return new CallRoomUpdate(mask, roomSocketMessageTypeResponse, participant);
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, Object callRoomUpdate) {
        CallRoomUpdate update = (CallRoomUpdate) callRoomUpdate;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = CallRoomUpdate.childSerializers;
        // Both elements are written unconditionally in index order, with the same serializers
        // deserialize uses.
        composite.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) lazyArr[0].getValue(), update.type);
        composite.encodeSerializableElement(serialDescriptor, 1, ParticipantSerializer.INSTANCE, update.participant);
        composite.endStructure(serialDescriptor);
    }
}
