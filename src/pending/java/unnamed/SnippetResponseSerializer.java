/*
 * A kotlinx.serialization serializer for a snippet response whose values are kept in a
 * CannedMessageRequest. The descriptor built in the static block fixes the indices of seven
 * elements, 0 to 6: id, name, text, userId, sharedWith, updatedAt and createdAt. childSerializers,
 * deserialize and serialize all follow that order. The serializer for sharedWith comes lazily from
 * CannedMessageRequest.CHILD_SERIALIZERS at position 4. deserialize records the elements it saw in
 * a bitmask and passes it to the constructor. serialize always writes id and writes each other
 * element only when it is non-null or the encoder asks for defaults.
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

public final class SnippetResponseSerializer implements GeneratedSerializer {
    public static final SnippetResponseSerializer INSTANCE = new SnippetResponseSerializer();
    /**
     * Built once and shared by every call; its serial name is the full class name of the response
     * model.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The 7 is the element count and must match the seven addElement calls below. INSTANCE is
        // passed in as the generated serializer, and it is already set here only because its
        // declaration comes before this static block in textual order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.communication.SnippetResponse", INSTANCE, 7);
        // The boolean marks an element as optional. Only id is added as required; the other six
        // may be absent from the input.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("text", true);
        pluginGeneratedSerialDescriptor.addElement("userId", true);
        pluginGeneratedSerialDescriptor.addElement("sharedWith", true);
        pluginGeneratedSerialDescriptor.addElement("updatedAt", true);
        pluginGeneratedSerialDescriptor.addElement("createdAt", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = CannedMessageRequest.CHILD_SERIALIZERS;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[4].getValue()), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecodeBeginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = CannedMessageRequest.CHILD_SERIALIZERS;
        // Formats that return true deliver every element in index order, so all seven are read
        // directly without asking for indices.
        boolean zDecodeSequentially = compositeDecodeBeginStructure.decodeSequentially();
        String text = null;
        List sharedWith;
        String id;
        String createdAt;
        String updatedAt;
        String userId;
        int mask;
        String name;
        if (zDecodeSequentially) {
            id = compositeDecodeBeginStructure.decodeStringElement(serialDescriptor, 0);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            name = (String) compositeDecodeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            text = (String) compositeDecodeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            userId = (String) compositeDecodeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            sharedWith = (List) compositeDecodeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, (DeserializationStrategy) lazyArr[4].getValue(), null);
            updatedAt = (String) compositeDecodeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
            createdAt = (String) compositeDecodeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
            // 127 is binary 1111111: all seven bits are set, since this path reads every element.
            mask = 127;
        } else {
            // On this path elements may come in any order or be missing, and each read sets its
            // own bit. For example, input holding only id and text ends with a mask of 1|4 = 5,
            // and the unread fields stay null.
            boolean z = true;
            mask = 0;
            sharedWith = null;
            name = null;
            id = null;
            createdAt = null;
            updatedAt = null;
            userId = null;
            while (z) {
                int iDecodeElementIndex = compositeDecodeBeginStructure.decodeElementIndex(serialDescriptor);
                switch (iDecodeElementIndex) {
                    // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
                    case -1:
                        z = false;
                        break;
                    case 0:
                        id = compositeDecodeBeginStructure.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        // The current value is passed as the previous value, so when a key
                        // repeats, the decoder is given the earlier result.
                        name = (String) compositeDecodeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
                        mask |= 2;
                        break;
                    case 2:
                        text = (String) compositeDecodeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, text);
                        mask |= 4;
                        break;
                    case 3:
                        userId = (String) compositeDecodeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, userId);
                        mask |= 8;
                        break;
                    case 4:
                        sharedWith = (List) compositeDecodeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, (DeserializationStrategy) lazyArr[4].getValue(), sharedWith);
                        mask |= 16;
                        break;
                    case 5:
                        updatedAt = (String) compositeDecodeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, updatedAt);
                        mask |= 32;
                        break;
                    case 6:
                        createdAt = (String) compositeDecodeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, createdAt);
                        mask |= 64;
                        break;
                    default:
                        // An index outside 0 to 6 goes to SerializationErrors.throwUnknownField,
                        // and the method returns null without reaching endStructure.
                        SerializationErrors.throwUnknownField(iDecodeElementIndex);
                        return null;
                }
            }
        }
        // endStructure follows the reads on both paths, so the decoder can close the structure it
        // opened.
        compositeDecodeBeginStructure.endStructure(serialDescriptor);
        // The seen-mask comes first, and the argument order here differs from the descriptor
        // order: updatedAt and createdAt come before sharedWith.
        return new CannedMessageRequest(mask, id, name, text, userId, updatedAt, createdAt, sharedWith);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        CannedMessageRequest self = (CannedMessageRequest) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = CannedMessageRequest.CHILD_SERIALIZERS;
        String id = self.id;
        String created = self.createdAt;
        String updated = self.updatedAt;
        List sharedWith = self.sharedWith;
        String user = self.userId;
        String text = self.text;
        String name = self.name;
        // id is written every time, to match its required flag.
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, id);
        // Each optional element treats null as its default. A null value is skipped unless
        // shouldEncodeElementDefault returns true for that index. For example, a null name is left
        // out normally, but is written as null when the encoder encodes defaults.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || name != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || text != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, text);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || user != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, user);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || sharedWith != null) {
            // The same lazy entry at index 4 that serves decoding is used for writing sharedWith.
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 4, (SerializationStrategy) lazyArr[4].getValue(), sharedWith);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || updated != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, updated);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || created != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, created);
        }
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
