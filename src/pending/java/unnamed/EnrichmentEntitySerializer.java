/*
 * kotlinx.serialization serializer for EnrichmentEntity, describing a structure with two optional
 * elements: taggedIds at index 0 and tokens at index 1. deserialize reads those elements either
 * sequentially or by index, records which ones it saw in a bit mask, and hands the mask with the
 * values to EnrichmentEntity's constructor. serialize writes each element only when it is non-null
 * or the encoder asks for defaults. Both directions share the one descriptor built in the static
 * block, and both take the tokens serializer lazily from position 1 of
 * EnrichmentEntity.$childSerializers.
 */
package unnamed;

import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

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

public final class EnrichmentEntitySerializer implements GeneratedSerializer {
    /**
     * Single shared instance; it is created before the descriptor because the descriptor
     * constructor takes the serializer as an argument.
     */
    public static final EnrichmentEntitySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        EnrichmentEntitySerializer enrichmentEntitySerializer = new EnrichmentEntitySerializer();
        INSTANCE = enrichmentEntitySerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.storage.room.entity.contact.EnrichmentEntity", enrichmentEntitySerializer, 2);
        // The true flag marks each element as optional, so input that lacks it still decodes.
        pluginGeneratedSerialDescriptor.addElement("taggedIds", true);
        pluginGeneratedSerialDescriptor.addElement("tokens", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        Lazy[] lazyArr;
        lazyArr = EnrichmentEntity.$childSerializers;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(TaggableIdsEntitySerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[1].getValue())};
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        Lazy[] lazyArr;
        EnrichmentEntity enrichmentEntity;
        lazyArr = EnrichmentEntity.$childSerializers;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        boolean z = true;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        TaggableIdsEntity taggableIdsEntity = null;
        // Sequential decoding reads every element in index order, so both presence bits are set
        // and the mask is 3.
        if (beginStructure.decodeSequentially()) {
            TaggableIdsEntity taggableIdsEntity2 = (TaggableIdsEntity) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, TaggableIdsEntitySerializer.INSTANCE, null);
            Map map = (Map) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), null);
            enrichmentEntity = new EnrichmentEntity(3, taggableIdsEntity2, map);
        } else {
            Map map2 = null;
            int i = 0;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's signal that no elements remain.
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    taggableIdsEntity = (TaggableIdsEntity) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, TaggableIdsEntitySerializer.INSTANCE, taggableIdsEntity);
                    // Bit 1 marks taggedIds as present and bit 2 marks tokens; input that has only
                    // tokens ends with mask 2, which the constructor receives along with a null
                    // taggedIds.
                    i |= 1;
                } else if (decodeElementIndex != 1) {
                    // An index outside the descriptor goes to SerializerErrors.unknownIndex, and
                    // no entity is built.
                    SerializerErrors.unknownIndex(decodeElementIndex);
                    return null;
                } else {
                    // The previous value is passed back in so the decoder can merge a repeated
                    // element with what it read before.
                    map2 = (Map) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), map2);
                    i |= 2;
                }
            }
            enrichmentEntity = new EnrichmentEntity(i, taggableIdsEntity, map2);
        }
        beginStructure.endStructure(serialDescriptor);
        return enrichmentEntity;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object obj) {
        EnrichmentEntity value = (EnrichmentEntity) obj;
        Lazy[] lazyArr;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        lazyArr = EnrichmentEntity.$childSerializers;
        // A null taggedIds is skipped unless the encoder requests defaults, which keeps absent
        // values out of the output.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || value.taggedIds != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, TaggableIdsEntitySerializer.INSTANCE, value.taggedIds);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || value.tokens != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, (SerializationStrategy) lazyArr[1].getValue(), value.tokens);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
