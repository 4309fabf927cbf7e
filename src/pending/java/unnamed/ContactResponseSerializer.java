/*
 * Converts ContactResponse objects to and from kotlinx.serialization formats through a fixed
 * 21-element descriptor. The static block registers element names in index order, and
 * childSerializers, deserialize and serialize all rely on those same indices. Decoding gathers
 * each element into a local, records in a bitmask which indices were seen, and hands both to the
 * ContactResponse constructor. Encoding writes id unconditionally and writes each nullable element
 * only when it is non-null or the format asks for defaults.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ContactResponseSerializer implements GeneratedSerializer {
    /**
     * This field is assigned before the static block runs, so the descriptor built there can use
     * this instance as its serializer.
     */
    public static final ContactResponseSerializer serializer = new ContactResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // 21 is the element count and must equal the number of addElement calls below. The
        // position of each call becomes the index used by the decode switch and the encode calls.
        // The boolean marks an element optional, and id at index 0 is the only element declared
        // required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.contact.ContactResponse", serializer, 21);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("userId", true);
        pluginGeneratedSerialDescriptor.addElement("firstName", true);
        pluginGeneratedSerialDescriptor.addElement("lastName", true);
        pluginGeneratedSerialDescriptor.addElement("pictureUrl", true);
        pluginGeneratedSerialDescriptor.addElement("company", true);
        pluginGeneratedSerialDescriptor.addElement("location", true);
        pluginGeneratedSerialDescriptor.addElement("role", true);
        pluginGeneratedSerialDescriptor.addElement("source", true);
        pluginGeneratedSerialDescriptor.addElement("sourceName", true);
        pluginGeneratedSerialDescriptor.addElement("sourceUrl", true);
        pluginGeneratedSerialDescriptor.addElement("sourceIconUrl", true);
        pluginGeneratedSerialDescriptor.addElement("updatedAt", true);
        pluginGeneratedSerialDescriptor.addElement("deletedAt", true);
        pluginGeneratedSerialDescriptor.addElement("orgId", true);
        // items, notes and sharedWith, at indices 15, 16 and 18, are the list elements, and their
        // serializers come from ContactResponse rather than from this class.
        pluginGeneratedSerialDescriptor.addElement("items", true);
        pluginGeneratedSerialDescriptor.addElement("notes", true);
        // meta is index 17, the one string element handled by LenientStringSerializer instead of
        // the plain StringSerializer.
        pluginGeneratedSerialDescriptor.addElement("meta", true);
        pluginGeneratedSerialDescriptor.addElement("sharedWith", true);
        pluginGeneratedSerialDescriptor.addElement("fromPublicApi", true);
        pluginGeneratedSerialDescriptor.addElement("isEditable", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Lazy holders on ContactResponse supply the list serializers at indices 15, 16 and 18,
        // and getValue forces each one on first use.
        Lazy[] serializers = ContactResponse.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array is positional, so entry n must match element n of the descriptor. Only entry 0
        // is non-nullable; every other entry is wrapped with getNullable, matching the nullable
        // locals in deserialize.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) serializers[15].getValue()), BuiltinSerializersKt.getNullable((KSerializer) serializers[16].getValue()), BuiltinSerializersKt.getNullable(LenientStringSerializer.serializer), BuiltinSerializersKt.getNullable((KSerializer) serializers[18].getValue()), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int mask;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Every local starts as null, so elements absent from the input stay null; the mask built
        // below records which of them were actually read.
        Lazy[] serializers = ContactResponse.childSerializers;
        String id = null;
        String userId = null;
        String firstName = null;
        String lastName = null;
        String pictureUrl = null;
        String company = null;
        String location = null;
        String role = null;
        String source = null;
        String sourceName = null;
        String sourceUrl = null;
        String sourceIconUrl = null;
        String updatedAt = null;
        String deletedAt = null;
        String orgId = null;
        List items = null;
        List notes = null;
        String meta = null;
        List sharedWith = null;
        Boolean fromPublicApi = null;
        Boolean isEditable = null;
        // In sequential mode the decoder supplies every element in index order, so each one is
        // read once, with no previous value and no index lookup.
        if (beginStructure.decodeSequentially()) {
            id = beginStructure.decodeStringElement(serialDescriptor, 0);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            userId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            firstName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            lastName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            pictureUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
            company = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
            location = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
            role = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
            source = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, null);
            sourceName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, null);
            sourceUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, null);
            sourceIconUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, stringSerializer, null);
            updatedAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, stringSerializer, null);
            deletedAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, stringSerializer, null);
            orgId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, stringSerializer, null);
            items = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 15, (DeserializationStrategy) serializers[15].getValue(), null);
            notes = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 16, (DeserializationStrategy) serializers[16].getValue(), null);
            meta = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 17, LenientStringSerializer.serializer, null);
            sharedWith = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 18, (DeserializationStrategy) serializers[18].getValue(), null);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            fromPublicApi = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 19, booleanSerializer, null);
            isEditable = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 20, booleanSerializer, null);
            // 2097151 is 2^21 − 1, with bits 0 through 20 all set, which marks all 21 elements as
            // present.
            mask = 2097151;
        } else {
            // In indexed mode the decoder reports elements in any order, and each case sets bit 1
            // << index. For an input holding only id and company, the mask ends as 1 | 32 = 33.
            mask = 0;
            boolean reading = true;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    // -1 is the end-of-structure marker returned by decodeElementIndex; the loop
                    // stops, and any element not seen keeps its null value and unset bit.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // id is the only element read with decodeStringElement, which matches its
                        // non-nullable child serializer.
                        id = beginStructure.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        // The current userId is passed as the previous value so that the decoder
                        // has it if the same index appears twice; the bit is set either way.
                        userId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, userId);
                        mask |= 2;
                        break;
                    case 2:
                        // The name, picture, company, location and role cases follow the same
                        // pattern, each setting the bit for its own index, from 4 for firstName up
                        // to 128 for role.
                        firstName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, firstName);
                        mask |= 4;
                        break;
                    case 3:
                        lastName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, lastName);
                        mask |= 8;
                        break;
                    case 4:
                        pictureUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, pictureUrl);
                        mask |= 16;
                        break;
                    case 5:
                        company = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, company);
                        mask |= 32;
                        break;
                    case 6:
                        location = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, location);
                        mask |= 64;
                        break;
                    case 7:
                        role = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, role);
                        mask |= 128;
                        break;
                    case 8:
                        // The four source fields at indices 8 to 11 set bits 256, 512, 1024 and
                        // 2048.
                        source = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, source);
                        mask |= 256;
                        break;
                    case 9:
                        sourceName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, sourceName);
                        mask |= 512;
                        break;
                    case 10:
                        sourceUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, sourceUrl);
                        mask |= 1024;
                        break;
                    case 11:
                        sourceIconUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, sourceIconUrl);
                        mask |= 2048;
                        break;
                    // updatedAt and deletedAt are kept as raw strings, and no date parsing happens
                    // here.
                    case 12:
                        updatedAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, updatedAt);
                        mask |= 4096;
                        break;
                    case 13:
                        deletedAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, deletedAt);
                        mask |= 8192;
                        break;
                    case 14:
                        orgId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, orgId);
                        mask |= 16384;
                        break;
                    // The list elements use the lazily resolved serializers from
                    // ContactResponse.childSerializers, the same ones that childSerializers
                    // returns, so decoding and the declared child serializers agree.
                    case 15:
                        items = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 15, (DeserializationStrategy) serializers[15].getValue(), items);
                        mask |= 32768;
                        break;
                    case 16:
                        notes = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 16, (DeserializationStrategy) serializers[16].getValue(), notes);
                        mask |= 65536;
                        break;
                    // meta uses LenientStringSerializer both here and in serialize, so it is read
                    // and written the same way.
                    case 17:
                        meta = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 17, LenientStringSerializer.serializer, meta);
                        mask |= 131072;
                        break;
                    case 18:
                        sharedWith = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 18, (DeserializationStrategy) serializers[18].getValue(), sharedWith);
                        mask |= 262144;
                        break;
                    // The two Boolean flags take the top bits: 524288 is bit 19 and 1048576 is bit
                    // 20.
                    case 19:
                        fromPublicApi = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 19, BooleanSerializer.INSTANCE, fromPublicApi);
                        mask |= 524288;
                        break;
                    case 20:
                        isEditable = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 20, BooleanSerializer.INSTANCE, isEditable);
                        mask |= 1048576;
                        break;
                    // Any index outside 0 to 20 is passed to throwUnknownField, together with that
                    // index.
                    default:
                        SerializationErrors.throwUnknownField(decodeElementIndex);
                        return null;
                }
            }
        }
        // endStructure comes after the last element is read and before the object is built,
        // closing the composite opened by beginStructure.
        beginStructure.endStructure(serialDescriptor);
        // The mask comes first and the values follow in descriptor order, so reordering these
        // arguments would bind values to the wrong fields.
        return new ContactResponse(mask, id, userId, firstName, lastName, pictureUrl, company, location, role, source, sourceName, sourceUrl, sourceIconUrl, updatedAt, deletedAt, orgId, items, notes, meta, sharedWith, fromPublicApi, isEditable);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast requires a ContactResponse; any other type fails with ClassCastException before
        // anything is written.
        ContactResponse contactResponse = (ContactResponse) value;
        // getClass() on the encoder and on the value acts as a null check, throwing
        // NullPointerException before the structure is opened.
        encoder.getClass();
        contactResponse.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = ContactResponse.childSerializers;
        // id is written unconditionally because it is the one required element.
        beginStructure.encodeStringElement(serialDescriptor, 0, contactResponse.id);
        // Each optional element is skipped when it is null, unless shouldEncodeElementDefault
        // reports that the format wants defaults. For example, a contact with only id and company
        // set writes elements 0 and 5 and leaves out the rest.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || contactResponse.userId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, contactResponse.userId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || contactResponse.firstName != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, contactResponse.firstName);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || contactResponse.lastName != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, contactResponse.lastName);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || contactResponse.pictureUrl != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, contactResponse.pictureUrl);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || contactResponse.company != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, contactResponse.company);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || contactResponse.location != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, contactResponse.location);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || contactResponse.role != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, contactResponse.role);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || contactResponse.source != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, contactResponse.source);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || contactResponse.sourceName != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, contactResponse.sourceName);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || contactResponse.sourceUrl != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, contactResponse.sourceUrl);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 11) || contactResponse.sourceIconUrl != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, contactResponse.sourceIconUrl);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 12) || contactResponse.updatedAt != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, contactResponse.updatedAt);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 13) || contactResponse.deletedAt != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, contactResponse.deletedAt);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 14) || contactResponse.orgId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, contactResponse.orgId);
        }
        // The list elements are encoded with the same lazy serializers used in deserialize,
        // fetched again through getValue.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 15) || contactResponse.items != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 15, (SerializationStrategy) serializers[15].getValue(), contactResponse.items);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 16) || contactResponse.notes != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 16, (SerializationStrategy) serializers[16].getValue(), contactResponse.notes);
        }
        // meta is written with LenientStringSerializer to mirror how it is decoded.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 17) || contactResponse.meta != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 17, LenientStringSerializer.serializer, contactResponse.meta);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 18) || contactResponse.sharedWith != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 18, (SerializationStrategy) serializers[18].getValue(), contactResponse.sharedWith);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 19) || contactResponse.fromPublicApi != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 19, BooleanSerializer.INSTANCE, contactResponse.fromPublicApi);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 20) || contactResponse.isEditable != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 20, BooleanSerializer.INSTANCE, contactResponse.isEditable);
        }
        // endStructure closes the composite only after all 21 elements have been considered, each
        // one in index order.
        beginStructure.endStructure(serialDescriptor);
    }
}
