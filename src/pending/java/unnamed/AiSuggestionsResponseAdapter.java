/*
 * kotlinx.serialization serializer for AISuggestionsResponse, whose only property is an optional,
 * nullable suggestions list. All methods work against the single static descriptor and fetch the
 * list serializer from AISuggestionsResponse.LAZY_SERIALIZERS[0], so that serializer is built on
 * first use. deserialize records which elements were seen in a bitmask that it hands to the
 * AISuggestionsResponse constructor. serialize leaves out a null list unless the encoder asks for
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

public final class AiSuggestionsResponseAdapter implements GeneratedSerializer {
    public static final AiSuggestionsResponseAdapter INSTANCE = new AiSuggestionsResponseAdapter();
    private static final SerialDescriptor descriptor;

    static {
        // The last argument is the element count, which must equal the number of addElement calls.
        // The true passed to addElement marks suggestions as optional, so input without it still
        // decodes.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.messaging.AISuggestionsResponse", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("suggestions", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // getNullable lets the element accept null as well as a list.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) ((Lazy) AISuggestionsResponse.LAZY_SERIALIZERS[0]).getValue())};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = AISuggestionsResponse.LAZY_SERIALIZERS;
        int i = 0;
        Object suggestions;
        // In sequential mode the format promises elements in declaration order with none missing,
        // so element 0 is read once without asking for indexes.
        if (beginStructure.decodeSequentially()) {
            suggestions = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) ((Lazy) lazyArr[0]).getValue(), null);
            // Bit 0 of i marks suggestions as present, and the constructor receives this mask in
            // both branches.
            i = 1;
        } else {
            suggestions = null;
            Object previous = null;
            boolean decoding = true;
            while (decoding) {
                // -1 is CompositeDecoder.DECODE_DONE, which ends the loop. Any index other than 0
                // is passed to SerializationErrors.throwUnknownField.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    // previous carries the value decoded earlier into this call when suggestions
                    // appears more than once in the input.
                    suggestions = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) ((Lazy) lazyArr[0]).getValue(), previous);
                    i |= 1;
                    previous = suggestions;
                } else {
                    SerializationErrors.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
        }
        // endStructure closes the structure on both paths before the object is built.
        beginStructure.endStructure(serialDescriptor);
        return new AISuggestionsResponse(i, (List) suggestions);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        AISuggestionsResponse aISuggestionsResponse = (AISuggestionsResponse) obj;
        encoder.getClass();
        aISuggestionsResponse.getClass();
        List list = aISuggestionsResponse.suggestions;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = AISuggestionsResponse.LAZY_SERIALIZERS;
        // Example: a null list under a format that skips defaults writes nothing for suggestions,
        // while a non-null list, or an encoder that asks for defaults, writes the element, null
        // included.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || list != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, (SerializationStrategy) ((Lazy) lazyArr[0]).getValue(), list);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
