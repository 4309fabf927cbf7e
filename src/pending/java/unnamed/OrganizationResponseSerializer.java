/*
 * kotlinx.serialization serializer for Organization2, with a required string id and nine optional
 * fields: seven nullable strings plus nullable membership and analytics objects. A single static
 * descriptor fixes the element names and the indexes 0 to 9, and childSerializers, deserialize and
 * serialize all use those same indexes. Decoding fills local variables and a bit mask of which
 * elements were read, then hands both to the Organization2 constructor. Encoding always writes id,
 * and writes each optional element only when it is non-null or the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class OrganizationResponseSerializer implements GeneratedSerializer {
    /**
     * The static initializer below refers to this instance, so it must be declared first; Java
     * runs static initializers in textual order.
     */
    public static final OrganizationResponseSerializer INSTANCE = new OrganizationResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor holds the qualified serial name, this serializer as its generated
        // serializer, and a count of 10 elements that must match the addElement calls below.
        PluginGeneratedSerialDescriptor generatedDescriptor =
                new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.account.OrganizationResponse", OrganizationResponseSerializer.INSTANCE, 10);
        // false marks id as required. Every other element is added with true, meaning it may be
        // absent from the input.
        generatedDescriptor.addElement("id", false);
        generatedDescriptor.addElement("createdAt", true);
        generatedDescriptor.addElement("employees", true);
        generatedDescriptor.addElement("industry", true);
        generatedDescriptor.addElement("name", true);
        generatedDescriptor.addElement("pictureUrl", true);
        generatedDescriptor.addElement("slug", true);
        generatedDescriptor.addElement("updatedAt", true);
        generatedDescriptor.addElement("membership", true);
        generatedDescriptor.addElement("analytics", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array order is the element order: index 0 is the plain string serializer for id,
        // indexes 1 to 7 are nullable strings, 8 is nullable membership and 9 is nullable
        // analytics.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(MembershipResponseSerializer.INSTANCE), BuiltinSerializersKt.getNullable(AnalyticsSerializer.INSTANCE)};
    }

    @Override  // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        String id;
        SerialDescriptor serialDescriptor = OrganizationResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // A format that reports sequential decoding delivers every element in index order, so the
        // loop over decodeElementIndex can be skipped.
        boolean sequential = compositeDecoder.decodeSequentially();
        // Every optional field starts as null, which is also the value it keeps if its element
        // never appears.
        Analytics analytics = null;
        // Bit i of mask records that element i was decoded. For example, input with only id and
        // name gives 1 | 16 = 17.
        int mask = 0;
        MembershipResponse membership = null;
        String createdAt = null;
        String employees = null;
        String industry = null;
        String name = null;
        String pictureUrl = null;
        String slug = null;
        String updatedAt = null;
        if(sequential) {
            id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The last argument is the previous value. It is null here because sequential mode
            // reads each element exactly once.
            createdAt = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            employees = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            industry = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            name = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
            pictureUrl = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
            slug = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
            updatedAt = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
            membership = (MembershipResponse)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, MembershipResponseSerializer.INSTANCE, null);
            analytics = (Analytics)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, AnalyticsSerializer.INSTANCE, null);
            // 1023 is ten set bits, one for each element, because sequential decoding reads all of
            // them.
            mask = 1023;
        }
        else {
            boolean decoding = true;
            // id starts as null so it is definitely assigned for the constructor call, even if no
            // id element arrives; its mask bit then stays clear.
            id = null;
            while(decoding) {
                // decodeElementIndex returns the index of the next element present, in whatever
                // order the format finds them, or -1 once the structure has no more elements.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch(index) {
                    // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
                    case -1: {
                        decoding = false;
                        break;
                    }
                    case 0: {
                        // decodeStringElement reads a non-nullable string, unlike the nullable
                        // reads used for the other fields.
                        id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    }
                    case 1: {
                        // Passing the current value as the previous one lets the decoder merge
                        // with it or replace it if the element appears more than once.
                        createdAt = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, createdAt);
                        mask |= 2;
                        break;
                    }
                    case 2: {
                        employees = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, employees);
                        mask |= 4;
                        break;
                    }
                    case 3: {
                        industry = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, industry);
                        mask |= 8;
                        break;
                    }
                    case 4: {
                        name = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, name);
                        mask |= 16;
                        break;
                    }
                    case 5: {
                        pictureUrl = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, pictureUrl);
                        // The bits from 0x20 upward continue the same scheme: 0x20 is bit 5 for
                        // pictureUrl, up to 0x200 for analytics at index 9.
                        mask |= 0x20;
                        break;
                    }
                    case 6: {
                        slug = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, slug);
                        mask |= 0x40;
                        break;
                    }
                    case 7: {
                        updatedAt = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, updatedAt);
                        mask |= 0x80;
                        break;
                    }
                    case 8: {
                        membership = (MembershipResponse)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, MembershipResponseSerializer.INSTANCE, membership);
                        mask |= 0x100;
                        break;
                    }
                    case 9: {
                        analytics = (Analytics)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, AnalyticsSerializer.INSTANCE, analytics);
                        mask |= 0x200;
                        break;
                    }
                    default: {
                        // Any index outside 0 to 9 goes to CompositeAdapter.throwUnknownField; the
                        // return null after it only ends the method on that path.
                        CompositeAdapter.throwUnknownField(index);
                        return null;
                    }
                }
            }
        }
        // endStructure must be called with the same descriptor after all elements are read, on
        // both the sequential path and the looping path.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask travels with the values, so the constructor receives which elements were
        // present, not just their possibly null values.
        return new Organization2(mask, id, createdAt, employees, industry, name, pictureUrl, slug, updatedAt, membership, analytics);
    }

    @Override  // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return OrganizationResponseSerializer.descriptor;
    }

    @Override  // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        SerialDescriptor serialDescriptor = OrganizationResponseSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The value must be an Organization2. Each field is read once before any element is
        // written.
        String id = ((Organization2)value).id;
        Analytics analytics = ((Organization2)value).analytics;
        MembershipResponse membership = ((Organization2)value).membership;
        String updatedAt = ((Organization2)value).updatedAt;
        String slug = ((Organization2)value).slug;
        String pictureUrl = ((Organization2)value).pictureUrl;
        String name = ((Organization2)value).name;
        String industry = ((Organization2)value).industry;
        String employees = ((Organization2)value).employees;
        String createdAt = ((Organization2)value).createdAt;
        // id is element 0 and is always written, whatever its value.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, id);
        // An optional element is written when shouldEncodeElementDefault returns true, which the
        // format decides, or when the field is non-null. Otherwise a null field is left out, so
        // null acts as its default.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || createdAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, createdAt);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || employees != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, employees);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || industry != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, industry);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || name != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, name);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || pictureUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, pictureUrl);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || slug != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, slug);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || updatedAt != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, updatedAt);
        }
        // The object-valued elements follow the same rule, using the nested serializers listed in
        // childSerializers for indexes 8 and 9.
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || membership != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, MembershipResponseSerializer.INSTANCE, membership);
        }
        if(compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || analytics != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, AnalyticsSerializer.INSTANCE, analytics);
        }
        // endStructure closes the structure opened by beginStructure with the same descriptor.
        compositeEncoder.endStructure(serialDescriptor);
    }
}
