/*
 * kotlinx.serialization serializer for ContactItem2, built around one eight-element descriptor
 * whose indices tie childSerializers, deserialize and serialize together. deserialize either reads
 * the elements in fixed order or asks the decoder for each next index. It records which elements
 * arrived in a bitmask that goes to the ContactItem2 constructor. serialize always writes all
 * eight elements in index order. Element 1 uses a serializer taken lazily from
 * ContactItem2.childSerializers, and the other elements are plain or nullable strings.
 */
package unnamed;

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

/**
 * Serializer for ContactItem2.
 */
public final class ContactItemSerializer implements GeneratedSerializer {

    /**
     * Static fields initialise in textual order, so INSTANCE already exists when the static block
     * below passes it to the descriptor.
     */
    public static final ContactItemSerializer INSTANCE = new ContactItemSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // This line fixes the serial name and the element count of 8, and indices 0 to 7 follow
        // the addElement order below.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                "com.telmelia.models.contact.ContactItem", INSTANCE, 8);
        // The false flag declares every element as having no default value, including the nullable
        // ones at indices 3 to 7.
        desc.addElement("id", false);
        desc.addElement("type", false);
        desc.addElement("name", false);
        desc.addElement("templateKey", false);
        desc.addElement("value", false);
        desc.addElement("createdAt", false);
        desc.addElement("deletedAt", false);
        desc.addElement("updatedAt", false);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = ContactItem2.childSerializers;
        StringSerializer strSer = StringSerializer.INSTANCE;
        // The array order must match the descriptor indices: index 1 is the lazily resolved
        // serializer, 0 and 2 are non-null strings, and 3 to 7 accept null.
        return new KSerializer[]{
            strSer,
            (KSerializer) lazyArr[1].getValue(),
            strSer,
            BuiltinSerializersKt.getNullable(strSer),
            BuiltinSerializersKt.getNullable(strSer),
            BuiltinSerializersKt.getNullable(strSer),
            BuiltinSerializersKt.getNullable(strSer),
            BuiltinSerializersKt.getNullable(strSer),
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        Lazy[] lazyArr = ContactItem2.childSerializers;

        String contactId = null;
        ContactSelectionType type = null;
        String name = null;
        String templateKey = null;
        String value = null;
        String createdAt = null;
        String deletedAt = null;
        String updatedAt = null;
        int bitMask = 0;

        // When the decoder promises sequential access, all eight elements are read by index with
        // no lookup, and the mask 0xFF marks every one as present.
        if (dec.decodeSequentially()) {
            contactId = dec.decodeStringElement(desc, 0);
            type = (ContactSelectionType) dec.decodeSerializableElement(desc, 1,
                    (DeserializationStrategy) lazyArr[1].getValue(), null);
            name = dec.decodeStringElement(desc, 2);
            StringSerializer s = StringSerializer.INSTANCE;
            templateKey = (String) dec.decodeNullableSerializableElement(desc, 3, s, null);
            value = (String) dec.decodeNullableSerializableElement(desc, 4, s, null);
            createdAt = (String) dec.decodeNullableSerializableElement(desc, 5, s, null);
            deletedAt = (String) dec.decodeNullableSerializableElement(desc, 6, s, null);
            updatedAt = (String) dec.decodeNullableSerializableElement(desc, 7, s, null);
            bitMask = 0xFF;
        } else {
            boolean go = true;
            while (go) {
                // decodeElementIndex returns the index of the next element in input order, or -1
                // once the structure is exhausted.
                int idx = dec.decodeElementIndex(desc);
                switch (idx) {
                    case -1:
                        go = false;
                        break;
                    case 0:
                        contactId = dec.decodeStringElement(desc, idx);
                        // Each element sets bit 1 << index. For input that carries only id, type
                        // and name, the mask ends as 1 | 2 | 4 = 7.
                        bitMask |= 1;
                        break;
                    case 1:
                        // The value already read for this key is passed in as the previous value,
                        // so a repeated key reaches the serializer together with the earlier
                        // result.
                        type = (ContactSelectionType) dec.decodeSerializableElement(desc, idx,
                                (DeserializationStrategy) lazyArr[1].getValue(), type);
                        bitMask |= 2;
                        break;
                    case 2:
                        name = dec.decodeStringElement(desc, idx);
                        bitMask |= 4;
                        break;
                    case 3:
                        templateKey = (String) dec.decodeNullableSerializableElement(desc, idx,
                                StringSerializer.INSTANCE, templateKey);
                        bitMask |= 8;
                        break;
                    case 4:
                        value = (String) dec.decodeNullableSerializableElement(desc, idx,
                                StringSerializer.INSTANCE, value);
                        bitMask |= 16;
                        break;
                    case 5:
                        createdAt = (String) dec.decodeNullableSerializableElement(desc, idx,
                                StringSerializer.INSTANCE, createdAt);
                        bitMask |= 32;
                        break;
                    case 6:
                        deletedAt = (String) dec.decodeNullableSerializableElement(desc, idx,
                                StringSerializer.INSTANCE, deletedAt);
                        bitMask |= 64;
                        break;
                    case 7:
                        updatedAt = (String) dec.decodeNullableSerializableElement(desc, idx,
                                StringSerializer.INSTANCE, updatedAt);
                        bitMask |= 128;
                        break;
                    default:
                        // An index outside 0 to 7 goes to CompositeAdapter.throwUnknownField, and
                        // the method returns null right after that call.
                        CompositeAdapter.throwUnknownField(idx);
                        return null;
                }
            }
        }
        // The structure is closed only after every read and before the object is built.
        dec.endStructure(desc);
        // The mask is passed first, followed by the eight values in descriptor index order.
        return new ContactItem2(bitMask, contactId, type, name, templateKey, value,
                createdAt, deletedAt, updatedAt);
    }

    @Override
    public final void serialize(Encoder encoder, Object data) {
        ContactItem2 item = (ContactItem2) data;
        encoder.getClass();
        item.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);
        Lazy[] lazyArr = ContactItem2.childSerializers;
        // Writes follow descriptor order with no presence check, so nulls in elements 3 to 7 reach
        // the encoder as nulls rather than being skipped here.
        enc.encodeStringElement(desc, 0, item.contactId);
        enc.encodeSerializableElement(desc, 1, (SerializationStrategy) lazyArr[1].getValue(), item.type);
        enc.encodeStringElement(desc, 2, item.name);
        StringSerializer s = StringSerializer.INSTANCE;
        enc.encodeNullableSerializableElement(desc, 3, s, item.templateKey);
        enc.encodeNullableSerializableElement(desc, 4, s, item.value);
        enc.encodeNullableSerializableElement(desc, 5, s, item.createdAt);
        enc.encodeNullableSerializableElement(desc, 6, s, item.deletedAt);
        enc.encodeNullableSerializableElement(desc, 7, s, item.updatedAt);
        enc.endStructure(desc);
    }
}
