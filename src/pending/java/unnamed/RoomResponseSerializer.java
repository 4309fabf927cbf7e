/*
 * kotlinx.serialization serializer for a four-element room response. The elements are an id
 * string, a participants list whose serializer comes lazily from RoomResponse.childSerializers
 * index 1, and nullable optional createdBy and createdAt strings. deserialize fills locals plus a
 * bitmask of the elements it saw, then builds a RoomResponse. serialize always writes id and
 * participants, and writes the two optional strings only when they are non-null or the format asks
 * for defaults. The static block creates INSTANCE and the shared descriptor.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RoomResponseSerializer
implements GeneratedSerializer {
    public static final RoomResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public RoomResponseSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order here must match descriptor indices 0 to 3; the nullable wrappers let createdBy
        // and createdAt hold null.
        Lazy[] lazyArray = RoomResponse.childSerializers;
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer)lazyArray[1].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String id;
        List participants;
        String createdBy;
        String createdAt;
        int seenMask;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArray = RoomResponse.childSerializers;
        // Sequential mode reads all four elements in order and marks them all present: 15 has bits
        // 1, 2, 4 and 8 set.
        if (compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            // Passing null as the previous value makes the list decode fresh.
            participants = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy)lazyArray[1].getValue(), null);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            createdBy = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            createdAt = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            seenMask = 15;
        } else {
            // Absent elements stay null and their bits stay clear; for example, input with only id
            // and participants leaves seenMask at 3.
            seenMask = 0;
            id = null;
            participants = null;
            createdBy = null;
            createdAt = null;
            boolean reading = true;
            while (reading) {
                // Elements may arrive in any order, and -1 (DECODE_DONE) ends the loop.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                    continue;
                }
                // Each decoded element sets its bit in the mask.
                if (index == 0) {
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    // The current list is passed as the previous value, so the list serializer can
                    // combine a repeated participants element with the earlier one.
                    participants = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy)lazyArray[1].getValue(), participants);
                    seenMask |= 2;
                } else if (index == 2) {
                    createdBy = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, createdBy);
                    seenMask |= 4;
                } else if (index == 3) {
                    createdAt = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, createdAt);
                    seenMask |= 8;
                } else {
                    // An unknown index stops decoding through throwUnknownField.
                    CompositeAdapter.throwUnknownField(index);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor takes createdBy and createdAt before participants, which differs from
        // element order.
        return new RoomResponse(seenMask, id, createdBy, createdAt, participants);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        RoomResponse roomResponse = (RoomResponse)object;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArray = RoomResponse.childSerializers;
        // The optional strings are read once and used for both the skip check and the write.
        String createdAt = roomResponse.createdAt;
        String createdBy = roomResponse.createdBy;
        compositeEncoder.encodeStringElement(serialDescriptor, 0, roomResponse.id);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy)lazyArray[1].getValue(), roomResponse.participants);
        // A null element is left out unless the encoder writes defaults; for example, a null
        // createdBy with default skipping produces no createdBy element.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || createdBy != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, createdBy);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || createdAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, createdAt);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        RoomResponseSerializer roomResponseSerializer;
        INSTANCE = roomResponseSerializer = new RoomResponseSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.call.RoomResponse", roomResponseSerializer, 4);
        // The boolean marks optional elements: id and participants are required, while createdBy
        // and createdAt may be absent.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("participants", false);
        pluginGeneratedSerialDescriptor.addElement("createdBy", true);
        pluginGeneratedSerialDescriptor.addElement("createdAt", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
