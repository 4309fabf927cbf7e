/*
 * Converts ContactDto values to and from kotlinx.serialization formats using a seven-element
 * descriptor in which only entityId is required. childSerializers, deserialize and serialize all
 * use the same element indices 0 to 6. emails and phoneNumbers take their serializers from the
 * lazy ContactDto.childSerializers array at indices 5 and 6. Decoding records which elements
 * arrived in a bit mask that is passed to ContactDto, and encoding skips a null optional element
 * unless the format asks for defaults.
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

public final class SearchedContactSerializer implements GeneratedSerializer {
    public static final SearchedContactSerializer INSTANCE;
    /**
     * Built once in the static block; its element order fixes the indices used everywhere below.
     */
    private static final SerialDescriptor descriptor;

    static {
        SearchedContactSerializer searchedContactSerializer = new SearchedContactSerializer();
        INSTANCE = searchedContactSerializer;
        PluginGeneratedSerialDescriptor obj = new PluginGeneratedSerialDescriptor("com.telmelia.featurev2.contactpicker.data.SearchContactsResponse.SearchedContact", searchedContactSerializer, 7);
        // The second argument marks an element as optional: it is false only for entityId, so the
        // input may leave out every other element.
        obj.addElement("entityId", false);
        obj.addElement("displayName", true);
        obj.addElement("sourceIconUrl", true);
        obj.addElement("initials", true);
        obj.addElement("pictureUrl", true);
        obj.addElement("emails", true);
        obj.addElement("phoneNumbers", true);
        descriptor = (SerialDescriptor) obj;
    }

    /**
     * Returned in descriptor order: a plain string for entityId, nullable strings for elements 1
     * to 4, and nullable list serializers from ContactDto for emails and phoneNumbers.
     */
    @Override
    public KSerializer[] childSerializers() {
        Lazy[] childSerializers = ContactDto.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) childSerializers[5].getValue()), BuiltinSerializersKt.getNullable((KSerializer) childSerializers[6].getValue())};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // getClass() here only makes a null decoder fail at once with NullPointerException.
        decoder.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Lazy[] childSerializers = ContactDto.childSerializers;
        List emails = null;
        List phoneNumbers;
        String entityId;
        String displayName;
        String sourceIconUrl;
        String initials;
        String pictureUrl;
        int i;
        // A decoder that reads sequentially gets every element in index order with no index
        // lookups; otherwise elements are read by index, in whatever order the input gives them.
        if (!beginStructure.decodeSequentially()) {
            boolean reading = true;
            i = 0;
            phoneNumbers = null;
            displayName = null;
            entityId = null;
            initials = null;
            pictureUrl = null;
            sourceIconUrl = null;
            while (reading) {
                // Returns -1 when the structure has no more elements, which ends the loop.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        entityId = beginStructure.decodeStringElement(descriptor2, 0);
                        // Each branch sets bit 1 << index. For input holding only entityId and
                        // emails, the mask ends as 1 | 32 = 33, and the fields that were never
                        // read stay null.
                        i |= 1;
                        break;
                    case 1:
                        // The value read so far is passed as the previous value, so a repeated
                        // element is decoded with the earlier result at hand.
                        displayName = beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, displayName);
                        i |= 2;
                        break;
                    case 2:
                        sourceIconUrl = beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, sourceIconUrl);
                        i |= 4;
                        break;
                    case 3:
                        initials = beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, initials);
                        i |= 8;
                        break;
                    case 4:
                        pictureUrl = beginStructure.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, pictureUrl);
                        i |= 16;
                        break;
                    case 5:
                        emails = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 5, (DeserializationStrategy) childSerializers[5].getValue(), emails);
                        i |= 32;
                        break;
                    case 6:
                        phoneNumbers = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 6, (DeserializationStrategy) childSerializers[6].getValue(), phoneNumbers);
                        i |= 64;
                        break;
                    default:
                        // Any index outside 0 to 6 is passed to throwUnknownField.
                        SerializationErrors.throwUnknownField(decodeElementIndex);
                        return null;
                }
            }
        } else {
            entityId = beginStructure.decodeStringElement(descriptor2, 0);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            displayName = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, stringSerializer, null);
            sourceIconUrl = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
            initials = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, stringSerializer, null);
            pictureUrl = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 4, stringSerializer, null);
            emails = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 5, (DeserializationStrategy) childSerializers[5].getValue(), null);
            phoneNumbers = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 6, (DeserializationStrategy) childSerializers[6].getValue(), null);
            // 127 is 1 + 2 + 4 + 8 + 16 + 32 + 64, which sets all seven bits, since this path
            // reads every element.
            i = 127;
        }
        beginStructure.endStructure(descriptor2);
        return new ContactDto(i, entityId, displayName, sourceIconUrl, initials, pictureUrl, emails, phoneNumbers);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * obj must be a ContactDto; the two getClass() calls make a null encoder or contact fail with
     * NullPointerException before anything is written.
     */
    @Override
    public void serialize(Encoder encoder, Object obj) {
        ContactDto contactDto = (ContactDto) obj;
        encoder.getClass();
        contactDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = ContactDto.childSerializers;
        // entityId is always written, matching its required flag in the descriptor.
        beginStructure.encodeStringElement(serialDescriptor, 0, contactDto.entityId);
        // Each optional element is written when the format asks for defaults or when the value is
        // not null. With displayName null and defaults not requested, the element is left out
        // entirely rather than written as null.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || contactDto.displayName != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, contactDto.displayName);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || contactDto.sourceIconUrl != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, contactDto.sourceIconUrl);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || contactDto.initials != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, contactDto.initials);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || contactDto.pictureUrl != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, contactDto.pictureUrl);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || contactDto.emails != null) {
            // Uses the same lazy ContactDto serializer at index 5 as childSerializers and
            // deserialize.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, (SerializationStrategy) childSerializers[5].getValue(), contactDto.emails);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || contactDto.phoneNumbers != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, (SerializationStrategy) childSerializers[6].getValue(), contactDto.phoneNumbers);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
