/*
 * Serializes SearchConversationRequest with four optional nullable fields in a fixed order:
 * filter, phoneNumberId, limit and searchAfter. Element indexes 0 to 3 tie the descriptor, the
 * child serializers and the decode and encode branches together. Decoding records which elements
 * were read in a bit mask and passes it to the constructor with the values. Encoding skips null
 * fields unless the encoder asks for defaults.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonArraySerializer;

public final class SearchConversationRequestSerializer implements GeneratedSerializer {
    public static final SearchConversationRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SearchConversationRequestSerializer obj = new SearchConversationRequestSerializer();
        INSTANCE = obj;
        // The descriptor declares 4 elements. Each addElement call passes true, marking the
        // element optional so it may be absent from input.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.request.communication.SearchConversationRequest", obj, 4);
        pluginGeneratedSerialDescriptor.addElement("filter", true);
        pluginGeneratedSerialDescriptor.addElement("phoneNumberId", true);
        pluginGeneratedSerialDescriptor.addElement("limit", true);
        pluginGeneratedSerialDescriptor.addElement("searchAfter", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy<KSerializer>[] lazyArr = SearchConversationRequest.childSerializers;
        // The array order must match the element indexes. The two list serializers come from the
        // model's lazy child serializers, and every entry is wrapped as nullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(lazyArr[0].getValue()), BuiltinSerializersKt.getNullable(lazyArr[1].getValue()), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(JsonArraySerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy<KSerializer>[] lazyArr = SearchConversationRequest.childSerializers;
        List list = null;
        JsonArray jsonArray = null;
        Integer num = null;
        List list2 = null;
        int mask = 0;
        // In sequential mode the decoder supplies all four elements in index order, so each is
        // read once. The mask becomes 15, with every bit set.
        if (beginStructure.decodeSequentially()) {
            list = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, lazyArr[0].getValue(), null);
            list2 = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, lazyArr[1].getValue(), null);
            num = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, null);
            jsonArray = (JsonArray) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, JsonArraySerializer.INSTANCE, null);
            mask = 15;
        } else {
            boolean reading = true;
            while (reading) {
                // In the normal mode, elements arrive in any order, and -1 means the structure is
                // finished. Each index sets its own bit: 0 sets 1, 1 sets 2, 2 sets 4 and 3 sets
                // 8. For example, input holding only filter and limit gives mask 1 | 4 = 5.
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    i = 1;
                    if (index != i) {
                        int i3 = 2;
                        if (index != 2) {
                            int i4 = 3;
                            if (index != 3) {
                                // An index outside 0 to 3 is reported through
                                // SerializationErrors.unknownField, and then null is returned
                                // without building a request.
                                SerializationErrors.unknownField(index);
                                return null;
                            }
                            // The current value is passed as the previous value, so a repeated key
                            // is decoded with the earlier result available to the serializer.
                            jsonArray = (JsonArray) beginStructure.decodeNullableSerializableElement(serialDescriptor, i4, JsonArraySerializer.INSTANCE, jsonArray);
                            i = 8;
                            mask |= i;
                        } else {
                            num = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, i3, IntSerializer.INSTANCE, num);
                            i = 4;
                            mask |= i;
                        }
                    } else {
                        list2 = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, i, lazyArr[1].getValue(), list2);
                        mask |= 2;
                    }
                } else {
                    list = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, lazyArr[0].getValue(), list);
                    i = 1;
                    mask |= i;
                }
            }
        }
        // endStructure must follow the reads for both modes before the request is built.
        beginStructure.endStructure(serialDescriptor);
        return new SearchConversationRequest(mask, list, list2, num, jsonArray);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SearchConversationRequest value = (SearchConversationRequest) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        JsonArray searchAfter = value.searchAfter;
        Integer limit = value.limit;
        List phoneNumberId = value.phoneNumberId;
        List filter = value.filter;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy<KSerializer>[] lazyArr = SearchConversationRequest.childSerializers;
        // Each field is written when it is non-null, or when the encoder wants defaults encoded.
        // For example, a null limit with a JSON format that does not encode defaults leaves
        // "limit" out of the output.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || filter != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, lazyArr[0].getValue(), filter);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || phoneNumberId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, lazyArr[1].getValue(), phoneNumberId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || limit != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, limit);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || searchAfter != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, JsonArraySerializer.INSTANCE, searchAfter);
        }
        // Fields are emitted in descriptor order, and endStructure closes the object after all
        // four checks.
        beginStructure.endStructure(serialDescriptor);
    }
}
