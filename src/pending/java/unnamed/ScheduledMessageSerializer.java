/*
 * Serializes a message with two optional, nullable elements: "body" as a String and "mediaUrl" as
 * a List held in Message7.media. The static descriptor names both elements, and childSerializers,
 * deserialize and serialize all use indices 0 and 1 for them; the list serializer comes lazily
 * from Message7.childSerializers[1]. Decoding records which elements were present in a bit mask
 * passed to the Message7 constructor, and encoding skips null elements unless the format asks for
 * defaults.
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

public final class ScheduledMessageSerializer implements GeneratedSerializer {
    public static final ScheduledMessageSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ScheduledMessageSerializer scheduledMessageSerializer;
        INSTANCE = scheduledMessageSerializer = new ScheduledMessageSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.communication.ScheduledMessageResponse.Message", (GeneratedSerializer)scheduledMessageSerializer, 2);
        // The true flag marks each element optional, so the input may omit it.
        pluginGeneratedSerialDescriptor.addElement("body", true);
        pluginGeneratedSerialDescriptor.addElement("mediaUrl", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArray = Message7.childSerializers;
        // Both entries are wrapped as nullable, matching the nullable decode and encode calls
        // below.
        KSerializer[] kSerializerArray = new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)lazyArray[1].getValue())};
        return kSerializerArray;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArray = Message7.childSerializers;
        String body;
        List media;
        int seenMask;
        // In sequential mode the format supplies elements in declared order, so both are read
        // directly and both mask bits are set, giving 3.
        if (compositeDecoder.decodeSequentially()) {
            body = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
            media = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy)lazyArray[1].getValue(), null);
            seenMask = 3;
        } else {
            boolean reading = true;
            seenMask = 0;
            media = null;
            body = null;
            while (reading) {
                // -1 is the end-of-structure signal; indices 0 and 1 set bits 1 and 2, and any
                // other index goes to throwUnknownField. Example: input holding only mediaUrl
                // yields mask 2 and a null body.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            // The current value is passed in as the previous one, so a repeated
                            // key is decoded with the earlier value available.
                            media = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy)lazyArray[1].getValue(), media);
                            seenMask |= 2;
                            continue;
                        }
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    body = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, body);
                    seenMask |= 1;
                    continue;
                }
                reading = false;
            }
        }
        // endStructure follows the last element read and comes before the object is built.
        compositeDecoder.endStructure(serialDescriptor);
        Message7 message7 = new Message7(body, seenMask, media);
        return message7;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        encoder.getClass();
        object.getClass();
        Message7 message7 = (Message7)object;
        List list = message7.media;
        String body = message7.body;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArray = Message7.childSerializers;
        // A null element is left out unless shouldEncodeElementDefault returns true; a non-null
        // element is written either way.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || body != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, (SerializationStrategy)StringSerializer.INSTANCE, body);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || list != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, (SerializationStrategy)lazyArray[1].getValue(), list);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
