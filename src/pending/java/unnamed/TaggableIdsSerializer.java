/*
 * Converts a record of three id lists, groupIds, orgIds and userIds, to and from a serialized
 * form. The descriptor lists the three elements as required, in a fixed order, and the element
 * serializers come from lazy entries on MentionLists at the same positions. Decoding takes either
 * the sequential path, where all three appear in order, or an indexed loop in any order. It
 * records each seen element in a bit mask passed to the MentionLists constructor. Encoding always
 * writes all three lists in order.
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

public final class TaggableIdsSerializer implements GeneratedSerializer {
    public static final TaggableIdsSerializer INSTANCE = new TaggableIdsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.models.enrichment.TaggableIds", INSTANCE, 3);
        // false marks each element as required rather than optional.
        pluginGeneratedSerialDescriptor.addElement("groupIds", false);
        pluginGeneratedSerialDescriptor.addElement("orgIds", false);
        pluginGeneratedSerialDescriptor.addElement("userIds", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Indexes 0, 1 and 2 must match the element order in the descriptor.
        Lazy[] lazyArr = MentionLists.serializers;
        return new KSerializer[]{(KSerializer) lazyArr[0].getValue(), (KSerializer) lazyArr[1].getValue(), (KSerializer) lazyArr[2].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = MentionLists.serializers;
        List groupIds;
        List orgIds;
        List userIds;
        int seenMask;
        // In sequential mode all elements arrive in descriptor order, so each is decoded once and
        // the mask is set to 7 (all three bits).
        if (beginStructure.decodeSequentially()) {
            groupIds = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
            orgIds = (List) beginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), null);
            userIds = (List) beginStructure.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazyArr[2].getValue(), null);
            seenMask = 7;
        } else {
            int decoding = 1;
            seenMask = 0;
            userIds = null;
            groupIds = null;
            orgIds = null;
            while (decoding != 0) {
                // -1 signals the end of the structure. Indexes 0, 1 and 2 select an element and
                // set bits 1, 2 and 4 respectively.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex == 2) {
                                // The previous value is passed in, so a repeated key is decoded
                                // with the earlier value available.
                                userIds = (List) beginStructure.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazyArr[2].getValue(), userIds);
                                seenMask |= 4;
                            } else {
                                // An index outside 0–2 is rejected as an unknown field.
                                SerializationErrors.throwUnknownField(decodeElementIndex);
                                return null;
                            }
                        } else {
                            orgIds = (List) beginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), orgIds);
                            seenMask |= 2;
                        }
                    } else {
                        groupIds = (List) beginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), groupIds);
                        seenMask |= 1;
                    }
                } else {
                    decoding = 0;
                }
            }
        }
        // Both paths must reach endStructure after their last element so the decoder can close the
        // structure.
        beginStructure.endStructure(serialDescriptor);
        // Input with only groupIds and userIds yields mask 5; the constructor receives that mask
        // along with any list that stayed null.
        return new MentionLists(seenMask, groupIds, orgIds, userIds);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MentionLists mentionLists = (MentionLists) obj;
        encoder.getClass();
        mentionLists.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = MentionLists.serializers;
        beginStructure.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) lazyArr[0].getValue(), mentionLists.groupIds);
        beginStructure.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy) lazyArr[1].getValue(), mentionLists.orgIds);
        beginStructure.encodeSerializableElement(serialDescriptor, 2, (SerializationStrategy) lazyArr[2].getValue(), mentionLists.userIds);
        beginStructure.endStructure(serialDescriptor);
    }
}
