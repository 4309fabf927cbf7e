/*
 * Serializes and deserializes a TaggableIdsEntity as a structure of three list elements, groupIds,
 * orgIds and userIds, using element serializers held as Lazy values in
 * TaggableIdsEntity.serializers. The descriptor built once in the static block fixes the element
 * names at indices 0 to 2, and childSerializers, deserialize and serialize all address elements by
 * those same indices. Deserialization records which elements arrived in a bitmask that goes to the
 * entity constructor with the three lists.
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

public final class TaggableIdsEntitySerializer implements GeneratedSerializer {

    /**
     * Declared before the static block, so it is already set when the block passes it to the
     * descriptor.
     */
    public static final TaggableIdsEntitySerializer INSTANCE = new TaggableIdsEntitySerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "com.telmelia.storage.room.entity.contact.TaggableIdsEntity", INSTANCE, 3);
        // false marks each element as required; the order of these calls sets the indices used
        // everywhere else in this class.
        pluginDescriptor.addElement("groupIds", false);
        pluginDescriptor.addElement("orgIds", false);
        pluginDescriptor.addElement("userIds", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Each Lazy is resolved here, and position n of the array pairs with descriptor element n.
        Lazy[] typeSerial0 = TaggableIdsEntity.serializers;
        return new KSerializer[]{
                (KSerializer) typeSerial0[0].getValue(),
                (KSerializer) typeSerial0[1].getValue(),
                (KSerializer) typeSerial0[2].getValue()
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder ptrCompositeDecoder = decoder.beginStructure(serialDesc);
        Lazy[] typeSerial0 = TaggableIdsEntity.serializers;

        List groupIds = null;
        int mask0 = 0;
        boolean continueLoop = true;
        List orgIds = null;
        List userIds = null;

        // A decoder that reads in order takes this path: all three elements are read in turn and
        // mask0 becomes 7 (binary 111) to mark each as present.
        if (ptrCompositeDecoder.decodeSequentially()) {
            groupIds = (List) ptrCompositeDecoder.decodeSerializableElement(
                    serialDesc, 0, (DeserializationStrategy) typeSerial0[0].getValue(), null);
            orgIds = (List) ptrCompositeDecoder.decodeSerializableElement(
                    serialDesc, 1, (DeserializationStrategy) typeSerial0[1].getValue(), null);
            userIds = (List) ptrCompositeDecoder.decodeSerializableElement(
                    serialDesc, 2, (DeserializationStrategy) typeSerial0[2].getValue(), null);
            mask0 = 7;
        } else {
            // Otherwise elements may arrive in any order or be absent, and decodeElementIndex
            // returns -1 when the structure has no more elements.
            while (continueLoop) {
                int index = ptrCompositeDecoder.decodeElementIndex(serialDesc);
                if (index == -1) {
                    continueLoop = false;
                } else if (index == 0) {
                    // The value decoded so far is passed as the old value, and bits 1, 2 and 4
                    // mark which elements were seen, e.g. only orgIds and userIds gives mask 6.
                    groupIds = (List) ptrCompositeDecoder.decodeSerializableElement(
                            serialDesc, 0, (DeserializationStrategy) typeSerial0[0].getValue(), groupIds);
                    mask0 |= 1;
                } else if (index == 1) {
                    orgIds = (List) ptrCompositeDecoder.decodeSerializableElement(
                            serialDesc, 1, (DeserializationStrategy) typeSerial0[1].getValue(), orgIds);
                    mask0 |= 2;
                } else if (index == 2) {
                    userIds = (List) ptrCompositeDecoder.decodeSerializableElement(
                            serialDesc, 2, (DeserializationStrategy) typeSerial0[2].getValue(), userIds);
                    mask0 |= 4;
                } else {
                    // return null is reached only if throwUnknownField returns, so no entity is
                    // built after an index outside 0 to 2.
                    DecodingErrors.throwUnknownField(index);
                    return null;
                }
            }
        }

        // The structure is closed before the entity is built; elements that never arrived reach
        // the constructor as null with their bit clear in mask0.
        ptrCompositeDecoder.endStructure(serialDesc);
        return new TaggableIdsEntity(mask0, groupIds, orgIds, userIds);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TaggableIdsEntity thisObj = (TaggableIdsEntity) value;
        encoder.getClass();
        // getClass on encoder and value throws NullPointerException for null before the structure
        // is opened.
        thisObj.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder ptrCompositeEncoder = encoder.beginStructure(serialDesc);
        Lazy[] typeSerial0 = TaggableIdsEntity.serializers;

        // All three elements are always written, in index order, whatever their values.
        ptrCompositeEncoder.encodeSerializableElement(
                serialDesc, 0, (SerializationStrategy) typeSerial0[0].getValue(), thisObj.groupIds);
        ptrCompositeEncoder.encodeSerializableElement(
                serialDesc, 1, (SerializationStrategy) typeSerial0[1].getValue(), thisObj.orgIds);
        ptrCompositeEncoder.encodeSerializableElement(
                serialDesc, 2, (SerializationStrategy) typeSerial0[2].getValue(), thisObj.userIds);
        ptrCompositeEncoder.endStructure(serialDesc);
    }
}
