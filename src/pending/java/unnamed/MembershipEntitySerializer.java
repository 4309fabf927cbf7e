/*
 * Converts MembershipEntity to and from a kotlinx.serialization structure of thirteen string
 * elements, using a descriptor built once in the static block. createdAt, email, id and orgId are
 * required; the other nine are optional and nullable. deserialize reads elements either in
 * declaration order or by index, setting one bit per element read in a mask that goes to the
 * MembershipEntity constructor along with the values. serialize writes the required elements
 * unconditionally and writes each optional one only when it is non-null or the format asks for
 * defaults. The descriptor indices, the childSerializers order and the mask bit positions must
 * stay aligned.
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

public final class MembershipEntitySerializer implements GeneratedSerializer {

    public static final MembershipEntitySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MembershipEntitySerializer instance = new MembershipEntitySerializer();
        INSTANCE = instance;
        // The order of the addElement calls below fixes each element's index, from 0 to 12, which
        // deserialize, serialize and the mask bits all rely on.
        PluginGeneratedSerialDescriptor p = new PluginGeneratedSerialDescriptor("com.telmelia.storage.room.entity.account.MembershipEntity", instance, 13);
        p.addElement("createdAt", false);
        p.addElement("email", false);
        // The second argument marks the element optional: true means firstName may be absent from
        // the input.
        p.addElement("firstName", true);
        // id is required, like createdAt, email and orgId.
        p.addElement("id", false);
        p.addElement("lastName", true);
        p.addElement("orgId", false);
        p.addElement("pictureUrl", true);
        p.addElement("role", true);
        p.addElement("status", true);
        p.addElement("title", true);
        p.addElement("updatedAt", true);
        p.addElement("directNumber", true);
        p.addElement("directNumberId", true);
        descriptor = p;
    }

    /**
     * One serializer per index: a plain StringSerializer for the four required elements and a
     * nullable wrapper for the other nine, matching their optional flags.
     */
    public KSerializer[] childSerializers() {
        StringSerializer s = StringSerializer.INSTANCE;
        return new KSerializer[] { s, s, BuiltinSerializersKt.getNullable(s), s,
                BuiltinSerializersKt.getNullable(s), s, BuiltinSerializersKt.getNullable(s),
                BuiltinSerializersKt.getNullable(s), BuiltinSerializersKt.getNullable(s),
                BuiltinSerializersKt.getNullable(s), BuiltinSerializersKt.getNullable(s),
                BuiltinSerializersKt.getNullable(s), BuiltinSerializersKt.getNullable(s) };
    }

    public Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // When the decoder reports sequential decoding, all thirteen elements are read in index
        // order without asking for indices.
        boolean decodeSequentially = composite.decodeSequentially();
        String directNumberId = null;
        String createdAt;
        String email;
        String firstName;
        String id;
        String lastName;
        String orgId;
        String pictureUrl;
        String role;
        String status;
        String title;
        String updatedAt;
        String directNumber;
        int mask;
        if (decodeSequentially) {
            createdAt = composite.decodeStringElement(descriptor, 0);
            email = composite.decodeStringElement(descriptor, 1);
            StringSerializer serializer = StringSerializer.INSTANCE;
            // Nullable elements go through decodeNullableSerializableElement, so an explicit null
            // in the input is accepted for them.
            firstName = (String) composite.decodeNullableSerializableElement(descriptor, 2, serializer, null);
            id = composite.decodeStringElement(descriptor, 3);
            lastName = (String) composite.decodeNullableSerializableElement(descriptor, 4, serializer, null);
            orgId = composite.decodeStringElement(descriptor, 5);
            pictureUrl = (String) composite.decodeNullableSerializableElement(descriptor, 6, serializer, null);
            role = (String) composite.decodeNullableSerializableElement(descriptor, 7, serializer, null);
            status = (String) composite.decodeNullableSerializableElement(descriptor, 8, serializer, null);
            title = (String) composite.decodeNullableSerializableElement(descriptor, 9, serializer, null);
            updatedAt = (String) composite.decodeNullableSerializableElement(descriptor, 10, serializer, null);
            directNumber = (String) composite.decodeNullableSerializableElement(descriptor, 11, serializer, null);
            directNumberId = (String) composite.decodeNullableSerializableElement(descriptor, 12, serializer, null);
            // 8191 is 2^13 - 1: bits 0 through 12 are all set, marking every element as read.
            mask = 8191;
        } else {
            // In the index-driven path each field starts as null and the mask starts at 0; only
            // elements actually found set their value and their bit.
            boolean reading = true;
            createdAt = null;
            email = null;
            firstName = null;
            id = null;
            lastName = null;
            orgId = null;
            pictureUrl = null;
            role = null;
            status = null;
            title = null;
            updatedAt = null;
            directNumber = null;
            mask = 0;
            while (reading) {
                // -1 ends the loop; any other value names one descriptor element.
                int decodeElementIndex = composite.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        createdAt = composite.decodeStringElement(descriptor, 0);
                        // Bit n stands for element n, so createdAt sets bit 0 (value 1) and
                        // directNumberId further down sets bit 12 (value 4096).
                        mask |= 1;
                        break;
                    case 1:
                        email = composite.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        // The current firstName is passed as the previous value, so a duplicated
                        // key is decoded against what was read before.
                        firstName = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, firstName);
                        mask |= 4;
                        break;
                    case 3:
                        // Required elements are read with decodeStringElement rather than through
                        // the nullable call.
                        id = composite.decodeStringElement(descriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        lastName = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, lastName);
                        mask |= 16;
                        break;
                    case 5:
                        orgId = composite.decodeStringElement(descriptor, 5);
                        mask |= 32;
                        break;
                    case 6:
                        pictureUrl = (String) composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, pictureUrl);
                        mask |= 64;
                        break;
                    case 7:
                        role = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, role);
                        mask |= 128;
                        break;
                    case 8:
                        status = (String) composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, status);
                        mask |= 256;
                        break;
                    case 9:
                        title = (String) composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, title);
                        mask |= 512;
                        break;
                    case 10:
                        updatedAt = (String) composite.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, updatedAt);
                        mask |= 1024;
                        break;
                    case 11:
                        directNumber = (String) composite.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, directNumber);
                        mask |= 2048;
                        break;
                    case 12:
                        directNumberId = (String) composite.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, directNumberId);
                        mask |= 4096;
                        break;
                    default:
                        // An index outside 0 to 12 is reported as an unknown field.
                        SerializerErrors.throwUnknownField(decodeElementIndex);
                        return null;
                }
            }
        }
        // The structure is closed before the entity is built, after either decoding branch.
        composite.endStructure(descriptor);
        // Elements not found arrive as null with their bit clear; for example, input holding only
        // createdAt and id gives mask 1 | 8 = 9.
        return new MembershipEntity(mask, createdAt, email, firstName, id, lastName, orgId, pictureUrl, role, status, title, updatedAt, directNumber, directNumberId);
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(Encoder encoder, Object membershipEntity) {
        MembershipEntity entity = (MembershipEntity) membershipEntity;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        boolean shouldEncodeElementDefault;
        // The optional fields are read into locals once, so each null check and the encode call
        // after it see the same value.
        String createdAt = entity.createdAt;
        String directNumberId = entity.directNumberId;
        String directNumber = entity.directNumber;
        String updatedAt = entity.updatedAt;
        String title = entity.title;
        String status = entity.status;
        String role = entity.role;
        String pictureUrl = entity.pictureUrl;
        String lastName = entity.lastName;
        String firstName = entity.firstName;
        // Required elements are written unconditionally, in index order between the optional ones.
        composite.encodeStringElement(serialDescriptor, 0, createdAt);
        composite.encodeStringElement(serialDescriptor, 1, entity.email);
        // shouldEncodeElementDefault asks the format whether to write elements that hold their
        // default. Together with the null check, a null firstName is left out unless the format
        // asks for defaults.
        shouldEncodeElementDefault = composite.shouldEncodeElementDefault(serialDescriptor, 2);
        if (shouldEncodeElementDefault || firstName != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, firstName);
        }
        composite.encodeStringElement(serialDescriptor, 3, entity.id);
        shouldEncodeElementDefault = composite.shouldEncodeElementDefault(serialDescriptor, 4);
        if (shouldEncodeElementDefault || lastName != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, lastName);
        }
        composite.encodeStringElement(serialDescriptor, 5, entity.orgId);
        shouldEncodeElementDefault = composite.shouldEncodeElementDefault(serialDescriptor, 6);
        if (shouldEncodeElementDefault || pictureUrl != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, pictureUrl);
        }
        // Indices 6 through 12 follow the same rule, so which optional elements appear in the
        // output depends on which fields are null.
        shouldEncodeElementDefault = composite.shouldEncodeElementDefault(serialDescriptor, 7);
        if (shouldEncodeElementDefault || role != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, role);
        }
        shouldEncodeElementDefault = composite.shouldEncodeElementDefault(serialDescriptor, 8);
        if (shouldEncodeElementDefault || status != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, status);
        }
        shouldEncodeElementDefault = composite.shouldEncodeElementDefault(serialDescriptor, 9);
        if (shouldEncodeElementDefault || title != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, title);
        }
        shouldEncodeElementDefault = composite.shouldEncodeElementDefault(serialDescriptor, 10);
        if (shouldEncodeElementDefault || updatedAt != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, updatedAt);
        }
        shouldEncodeElementDefault = composite.shouldEncodeElementDefault(serialDescriptor, 11);
        if (shouldEncodeElementDefault || directNumber != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, directNumber);
        }
        shouldEncodeElementDefault = composite.shouldEncodeElementDefault(serialDescriptor, 12);
        if (shouldEncodeElementDefault || directNumberId != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, directNumberId);
        }
        // Closing the structure ends the encoded object once all thirteen indices have been
        // handled.
        composite.endStructure(serialDescriptor);
    }
}
