/*
 * Serializes and deserializes SearchConversationResponse with kotlinx.serialization, describing
 * five elements in a fixed order: conversationIds, total, took, query, and an optional
 * conversations list. Each field uses the same element index in the descriptor, childSerializers,
 * deserialize and serialize, so all four must change together. Decoding records which elements
 * arrived as bits of a mask that is handed to the response constructor. Encoding always writes the
 * first four elements, and writes conversations only when it is non-null or the format asks for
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SearchConversationResponseSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block, so it is already set when the descriptor is built with it.
     */
    public static final SearchConversationResponseSerializer INSTANCE = new SearchConversationResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The 5 is the element count and must equal the number of addElement calls below; the
        // second addElement argument marks an element as optional, and only conversations is.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.communication.SearchConversationResponse", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("conversationIds", false);
        pluginGeneratedSerialDescriptor.addElement("total", false);
        pluginGeneratedSerialDescriptor.addElement("took", false);
        pluginGeneratedSerialDescriptor.addElement("query", false);
        pluginGeneratedSerialDescriptor.addElement("conversations", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The two list serializers come lazily from the response class's $childSerializers array
        // at slots 0 and 4; slots 1 to 3 use fixed serializers, and the conversations serializer
        // is wrapped as nullable.
        Lazy[] lazyArr = SearchConversationResponse.$childSerializers;
        return new KSerializer[]{(KSerializer) lazyArr[0].getValue(), IntSerializer.INSTANCE, IntSerializer.INSTANCE, SearchConversationQuerySerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) lazyArr[4].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        List conversations;
        int mask;
        int total;
        SearchConversationQuery query;
        List conversationIds;
        int took;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = SearchConversationResponse.$childSerializers;
        // In sequential mode the format supplies the elements in descriptor order, so all five are
        // read directly and the mask is 31, with every bit set.
        if (compositeDecoder.decodeSequentially()) {
            conversationIds = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
            total = compositeDecoder.decodeIntElement(serialDescriptor, 1);
            took = compositeDecoder.decodeIntElement(serialDescriptor, 2);
            query = (SearchConversationQuery) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, SearchConversationQuerySerializer.INSTANCE, null);
            conversations = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, (DeserializationStrategy) lazyArr[4].getValue(), null);
            mask = 31;
        } else {
            // Otherwise elements may arrive in any order or not at all; each holds 0 or null until
            // it is read.
            boolean reading = true;
            took = 0;
            mask = 0;
            total = 0;
            conversations = null;
            conversationIds = null;
            query = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 is the end-of-structure signal from decodeElementIndex.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The value read so far is passed back in, so a repeated key is decoded with
                    // the earlier value available.
                    conversationIds = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), conversationIds);
                    // Each element sets bit 1 shifted left by its index. Example: an input without
                    // conversations ends with a mask of 1 | 2 | 4 | 8 = 15.
                    mask |= 1;
                } else if (index == 1) {
                    total = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (index == 2) {
                    took = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                    mask |= 4;
                } else if (index == 3) {
                    query = (SearchConversationQuery) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, SearchConversationQuerySerializer.INSTANCE, query);
                    mask |= 8;
                } else if (index == 4) {
                    conversations = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, (DeserializationStrategy) lazyArr[4].getValue(), conversations);
                    mask |= 16;
                } else {
                    // Any index outside 0 to 4 goes to SerializerErrors.unknownField; the null
                    // return merely follows that call.
                    SerializerErrors.unknownField(index);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask travels to the constructor together with the values, which are 0 or null for
        // any element whose bit is clear.
        return new SearchConversationResponse(mask, conversationIds, total, took, query, conversations);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SearchConversationResponse self = (SearchConversationResponse) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = SearchConversationResponse.$childSerializers;
        SerializationStrategy serializer = (SerializationStrategy) lazyArr[0].getValue();
        List list = self.conversationIds;
        List conversations = self.conversations;
        // Elements 0 to 3 are always written, in index order.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, serializer, list);
        compositeEncoder.encodeIntElement(serialDescriptor, 1, self.total);
        compositeEncoder.encodeIntElement(serialDescriptor, 2, self.took);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, SearchConversationQuerySerializer.INSTANCE, self.query);
        // A null conversations list is skipped unless shouldEncodeElementDefault asks for
        // defaults, in which case the null is written explicitly.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || conversations != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, (SerializationStrategy) lazyArr[4].getValue(), conversations);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
