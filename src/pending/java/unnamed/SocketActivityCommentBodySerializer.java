/*
 * kotlinx.serialization serializer for SocketActivityCommentBody with eight elements: five
 * required strings, then an optional body string, an optional enrichment and an optional media
 * list. One descriptor, built once in the static block, is shared by childSerializers, deserialize
 * and serialize. Element indexes 0 to 7 must line up across all of them and with the positional
 * constructor. deserialize records in a bit mask which elements it read and passes that mask as
 * the first constructor argument. serialize skips a null optional element unless the encoder asks
 * for defaults.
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

public final class SocketActivityCommentBodySerializer implements GeneratedSerializer {
    public static final SocketActivityCommentBodySerializer INSTANCE;
    /**
     * Built once in the static block; getDescriptor returns this same object.
     */
    private static final SerialDescriptor descriptor;

    static {
        SocketActivityCommentBodySerializer activityCommentBodySerializer = new SocketActivityCommentBodySerializer();
        INSTANCE = activityCommentBodySerializer;
        // The final 8 is the element count and must match the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.body.SocketActivityCommentBody", activityCommentBodySerializer, 8);
        // false marks the element as not optional in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("activityId", false);
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("createdAt", false);
        pluginGeneratedSerialDescriptor.addElement("updatedAt", false);
        // true marks body, enrichment and media as optional, so input may leave them out.
        pluginGeneratedSerialDescriptor.addElement("body", true);
        pluginGeneratedSerialDescriptor.addElement("enrichment", true);
        pluginGeneratedSerialDescriptor.addElement("media", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Lazy serializers declared on the model; only slot 7, used for media, is read here.
        Lazy[] lazyArr = SocketActivityCommentBody.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array position equals element index: five plain strings, then nullable wrappers for
        // body, enrichment and media.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(ActivityEnrichmentSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[7].getValue())};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String str;
        String str2;
        EnrichmentResponse enrichmentResponse;
        int i;
        String str3;
        String str4;
        String str5;
        String str6;
        List list;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = SocketActivityCommentBody.childSerializers;
        String str7 = null;
        // In sequential mode the format delivers every element in descriptor order, so all eight
        // are read directly with no index loop.
        if (beginStructure.decodeSequentially()) {
            String decodeStringElement = beginStructure.decodeStringElement(serialDescriptor, 0);
            String decodeStringElement2 = beginStructure.decodeStringElement(serialDescriptor, 1);
            String decodeStringElement3 = beginStructure.decodeStringElement(serialDescriptor, 2);
            String decodeStringElement4 = beginStructure.decodeStringElement(serialDescriptor, 3);
            String decodeStringElement5 = beginStructure.decodeStringElement(serialDescriptor, 4);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Nullable decoding accepts an explicit null; the trailing null means there is no
            // previous value.
            String str8 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
            EnrichmentResponse enrichmentResponse2 = (EnrichmentResponse) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, ActivityEnrichmentSerializer.INSTANCE, null);
            list = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, (DeserializationStrategy) lazyArr[7].getValue(), null);
            str2 = decodeStringElement;
            enrichmentResponse = enrichmentResponse2;
            str6 = str8;
            // 255 is 2^8 - 1, the mask with all eight low bits set, because sequential mode reads
            // every element.
            i = 255;
            str5 = decodeStringElement5;
            str4 = decodeStringElement4;
            str3 = decodeStringElement3;
            str = decodeStringElement2;
        } else {
            String str9 = null;
            EnrichmentResponse enrichmentResponse3 = null;
            String str10 = null;
            String str11 = null;
            String str12 = null;
            String str13 = null;
            List list2 = null;
            // Loop flag, cleared when decodeElementIndex reports the end of the structure with -1.
            boolean z = true;
            // Bit n is set once element n is read. For example, input with only id and activityId
            // gives 1 | 2 = 3.
            int i2 = 0;
            while (z) {
                // Elements may arrive in any order or be absent; a repeated index overwrites the
                // value read earlier.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        str7 = beginStructure.decodeStringElement(serialDescriptor, 0);
                        i2 |= 1;
                        break;
                    case 1:
                        str9 = beginStructure.decodeStringElement(serialDescriptor, 1);
                        i2 |= 2;
                        break;
                    case 2:
                        str10 = beginStructure.decodeStringElement(serialDescriptor, 2);
                        i2 |= 4;
                        break;
                    case 3:
                        str11 = beginStructure.decodeStringElement(serialDescriptor, 3);
                        i2 |= 8;
                        break;
                    case 4:
                        str12 = beginStructure.decodeStringElement(serialDescriptor, 4);
                        i2 |= 16;
                        break;
                    case 5:
                        // The current value is passed as the previous one, so a repeated element
                        // is decoded with the prior result available.
                        str13 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, str13);
                        i2 |= 32;
                        break;
                    case 6:
                        enrichmentResponse3 = (EnrichmentResponse) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, ActivityEnrichmentSerializer.INSTANCE, enrichmentResponse3);
                        i2 |= 64;
                        break;
                    case 7:
                        list2 = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, (DeserializationStrategy) lazyArr[7].getValue(), list2);
                        i2 |= 128;
                        break;
                    default:
                        // Indexes outside -1 to 7 go to DecodingErrors.unknownElement; the null
                        // return is reached only if that call returns.
                        DecodingErrors.unknownElement(decodeElementIndex);
                        return null;
                }
            }
            // Copies the loop results into the shared locals so both branches reach the same
            // constructor call.
            str = str9;
            enrichmentResponse = enrichmentResponse3;
            i = i2;
            str2 = str7;
            str3 = str10;
            str4 = str11;
            str5 = str12;
            str6 = str13;
            list = list2;
        }
        // Closes the structure after every element read and before the object is built.
        beginStructure.endStructure(serialDescriptor);
        // The mask comes first, then the fields in element order. Fields that were not read stay
        // null, and the mask records which ones were read.
        return new SocketActivityCommentBody(i, str2, str, str3, str4, str5, str6, enrichmentResponse, list);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException for any other type.
        SocketActivityCommentBody value = (SocketActivityCommentBody) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = SocketActivityCommentBody.childSerializers;
        // The five required strings are always written, in index order 0 to 4.
        beginStructure.encodeStringElement(serialDescriptor, 0, value.id);
        beginStructure.encodeStringElement(serialDescriptor, 1, value.activityId);
        beginStructure.encodeStringElement(serialDescriptor, 2, value.userId);
        beginStructure.encodeStringElement(serialDescriptor, 3, value.createdAt);
        beginStructure.encodeStringElement(serialDescriptor, 4, value.updatedAt);
        // An optional element is written when it is non-null or when the encoder wants defaults
        // written. Otherwise a null body is left out of the output.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || value.body != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.body);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || value.enrichment != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, ActivityEnrichmentSerializer.INSTANCE, value.enrichment);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || value.media != null) {
            // Uses the same lazy media serializer, slot 7, as deserialize.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, (SerializationStrategy) lazyArr[7].getValue(), value.media);
        }
        // Closes the object opened by beginStructure.
        beginStructure.endStructure(serialDescriptor);
    }
}
