/*
 * A kotlinx.serialization serializer for the Company chat filter, which has a single element, the
 * companies list. The serializer for that list comes lazily from slot 0 of
 * ChatFilters.serializers, and childSerializers, serialize and deserialize all read that same
 * slot. deserialize passes a presence mask of 0 or 1, together with the list, to the ChatFilters
 * constructor.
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

public final class CompanyChatFiltersSerializer implements GeneratedSerializer {
    /**
     * Declared above the static block so that INSTANCE is already assigned when the block passes
     * it to the descriptor.
     */
    public static final CompanyChatFiltersSerializer INSTANCE = new CompanyChatFiltersSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.featurev2.home.chatlist.ChatList.ChatFilters.Company", INSTANCE, 1);
        // false marks the companies element as not optional.
        pluginGeneratedSerialDescriptor.addElement("companies", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // The Lazy builds the list serializer on first access, and later accesses return that same
        // object.
        return new KSerializer[]{(KSerializer) ChatFilters.serializers[0].getValue()};
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder peekSerialDecoder = decoder.beginStructure(descriptor2);
        // The Lazy array is read once here so that both decode paths use the same serializer.
        Lazy[] lazyArr = ChatFilters.serializers;
        boolean decodeSequentially = peekSerialDecoder.decodeSequentially();
        int i = 1;
        List list;
        // In sequential mode element 0 is read directly, and i keeps its value of 1 to mark it
        // present.
        if (decodeSequentially) {
            list = (List) peekSerialDecoder.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
        } else {
            // i2 controls the loop and i is the presence mask, which starts at 0 and becomes 1
            // once companies is read; if the input has no companies element, ChatFilters receives
            // mask 0 and a null list.
            int i2 = 1;
            i = 0;
            list = null;
            while (i2 != 0) {
                int decodeElementIndex = peekSerialDecoder.decodeElementIndex(descriptor2);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        // Any index other than 0 is passed to throwUnknownField.
                        SerializationErrors.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                    // The list read so far is passed as previousValue, so a repeated companies key
                    // is decoded against it.
                    list = (List) peekSerialDecoder.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy) lazyArr[0].getValue(), list);
                    i = 1;
                } else {
                    i2 = 0;
                }
            }
        }
        peekSerialDecoder.endStructure(descriptor2);
        return new ChatFilters(i, list);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        ChatFilters value = (ChatFilters) obj;
        encoder.getClass();
        value.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder peekSerialEncoder = encoder.beginStructure(descriptor2);
        // Writes the companies element every time, using the same serializer held in the Lazy.
        peekSerialEncoder.encodeSerializableElement(descriptor2, 0, (SerializationStrategy) ChatFilters.serializers[0].getValue(), value.companies);
        peekSerialEncoder.endStructure(descriptor2);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
