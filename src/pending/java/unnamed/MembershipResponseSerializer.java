/*
 * kotlinx.serialization serializer for an account membership response with thirteen string
 * elements. createdAt, email, id and orgId are required and non-null, and the other nine are
 * optional and nullable. A single descriptor built in the static initializer fixes each element's
 * index, and childSerializers, deserialize and serialize all address elements by those indices.
 * deserialize gathers values either sequentially or by element index and tracks in a bitmask which
 * ones arrived, passing that mask to MembershipResponse. serialize omits null optional fields
 * unless the format asks for defaults.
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

public final class MembershipResponseSerializer implements GeneratedSerializer {

    public static final MembershipResponseSerializer INSTANCE;

    /**
     * The descriptor is shared by every method, and its element indices are the numbers used in
     * the decode switch and in the encode calls.
     */
    private static final SerialDescriptor descriptor;

    static {
        MembershipResponseSerializer serializer = new MembershipResponseSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.telmelia.network.api.model.response.account.MembershipResponse", serializer, 13);
        // The boolean is the optional flag: it is false for the four required fields and true for
        // the rest, so input may leave those out.
        serialDescriptor.addElement("createdAt", false);
        serialDescriptor.addElement("email", false);
        serialDescriptor.addElement("firstName", true);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("lastName", true);
        serialDescriptor.addElement("orgId", false);
        serialDescriptor.addElement("pictureUrl", true);
        serialDescriptor.addElement("role", true);
        serialDescriptor.addElement("status", true);
        serialDescriptor.addElement("title", true);
        serialDescriptor.addElement("updatedAt", true);
        serialDescriptor.addElement("directNumber", true);
        serialDescriptor.addElement("directNumberId", true);
        // Reordering these lines changes every index used below, so the decode switch, the mask
        // bits and the encode calls must change with them.
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // There is one entry per index, in descriptor order: plain string serializers for required
        // fields and nullable wrappers for optional ones. So index 2 (firstName) accepts null,
        // while index 3 (id) does not.
        StringSerializer serializer = StringSerializer.INSTANCE;
        return new KSerializer[]{serializer, serializer, BuiltinSerializersKt.getNullable(serializer), serializer,
                BuiltinSerializersKt.getNullable(serializer), serializer, BuiltinSerializersKt.getNullable(serializer),
                BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(serializer),
                BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(serializer),
                BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(serializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // beginStructure opens the object and returns the decoder for its elements, and
        // endStructure must be called on that decoder after the last element.
        CompositeDecoder input = decoder.beginStructure(descriptor);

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
        String directNumberId;
        int seenMask;
        // In sequential mode the format supplies every element in order, so each element is
        // decoded by its fixed index without looking up the next index.
        if (input.decodeSequentially()) {
            createdAt = input.decodeStringElement(descriptor, 0);
            email = input.decodeStringElement(descriptor, 1);
            // Optional fields go through the nullable decode with a null previous value, so a null
            // in the input stays null.
            StringSerializer serializer = StringSerializer.INSTANCE;
            firstName = (String) input.decodeNullableSerializableElement(descriptor, 2, serializer, null);
            id = input.decodeStringElement(descriptor, 3);
            lastName = (String) input.decodeNullableSerializableElement(descriptor, 4, serializer, null);
            orgId = input.decodeStringElement(descriptor, 5);
            pictureUrl = (String) input.decodeNullableSerializableElement(descriptor, 6, serializer, null);
            role = (String) input.decodeNullableSerializableElement(descriptor, 7, serializer, null);
            status = (String) input.decodeNullableSerializableElement(descriptor, 8, serializer, null);
            title = (String) input.decodeNullableSerializableElement(descriptor, 9, serializer, null);
            updatedAt = (String) input.decodeNullableSerializableElement(descriptor, 10, serializer, null);
            directNumber = (String) input.decodeNullableSerializableElement(descriptor, 11, serializer, null);
            directNumberId = (String) input.decodeNullableSerializableElement(descriptor, 12, serializer, null);
            // 8191 is 2^13 − 1, with all thirteen bits set, because sequential decoding sees every
            // element.
            seenMask = 8191;
        } else {
            // In indexed mode fields may come in any order or be absent, so every value starts as
            // null and the mask starts empty.
            boolean reading = true;
            seenMask = 0;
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
            directNumberId = null;

            while (reading) {
                // Each element sets bit 1 << index in the mask. For example, role at index 7 sets
                // 128, and a body with only createdAt, email, id and orgId ends with mask 1 + 2 +
                // 8 + 32 = 43.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Required fields use decodeStringElement, which yields a non-null string.
                        createdAt = input.decodeStringElement(descriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        email = input.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        // Nullable decodes receive the value read so far, so a repeated key is
                        // decoded with the earlier value in hand.
                        firstName = (String) input.decodeNullableSerializableElement(descriptor,
                                2, StringSerializer.INSTANCE, firstName);
                        seenMask |= 4;
                        break;
                    case 3:
                        id = input.decodeStringElement(descriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        lastName = (String) input.decodeNullableSerializableElement(descriptor,
                                4, StringSerializer.INSTANCE, lastName);
                        seenMask |= 16;
                        break;
                    case 5:
                        orgId = input.decodeStringElement(descriptor, 5);
                        seenMask |= 32;
                        break;
                    case 6:
                        pictureUrl = (String) input.decodeNullableSerializableElement(descriptor,
                                6, StringSerializer.INSTANCE, pictureUrl);
                        seenMask |= 64;
                        break;
                    case 7:
                        role = (String) input.decodeNullableSerializableElement(descriptor,
                                7, StringSerializer.INSTANCE, role);
                        seenMask |= 128;
                        break;
                    case 8:
                        status = (String) input.decodeNullableSerializableElement(descriptor,
                                8, StringSerializer.INSTANCE, status);
                        seenMask |= 256;
                        break;
                    case 9:
                        title = (String) input.decodeNullableSerializableElement(descriptor,
                                9, StringSerializer.INSTANCE, title);
                        seenMask |= 512;
                        break;
                    case 10:
                        updatedAt = (String) input.decodeNullableSerializableElement(descriptor,
                                10, StringSerializer.INSTANCE, updatedAt);
                        seenMask |= 1024;
                        break;
                    case 11:
                        directNumber = (String) input.decodeNullableSerializableElement(descriptor,
                                11, StringSerializer.INSTANCE, directNumber);
                        seenMask |= 2048;
                        break;
                    case 12:
                        directNumberId = (String) input.decodeNullableSerializableElement(descriptor,
                                12, StringSerializer.INSTANCE, directNumberId);
                        seenMask |= 4096;
                        break;
                    default:
                        // An index outside 0–12 is handed to CompositeAdapter.throwUnknownField,
                        // and no result is built.
                        CompositeAdapter.throwUnknownField(index);
                        return null;
                }
            }
        }

        input.endStructure(descriptor);
        // The mask goes to the constructor along with the values. An absent optional field and one
        // sent as null both arrive here as null, and only the mask bit tells them apart.
        return new MembershipResponse(seenMask, createdAt, email, firstName, id,
                lastName, orgId, pictureUrl, role, status, title,
                updatedAt, directNumber, directNumberId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        MembershipResponse value = (MembershipResponse) o;
        CompositeEncoder output = encoder.beginStructure(descriptor);

        // Required fields are written unconditionally, in index order.
        output.encodeStringElement(descriptor, 0, value.createdAt);
        output.encodeStringElement(descriptor, 1, value.email);
        // An optional field is written when the format asks for default values or when the field
        // is non-null. For example, a null title with defaults off is left out of the output
        // entirely.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.firstName != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.firstName);
        }

        output.encodeStringElement(descriptor, 3, value.id);
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.lastName != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.lastName);
        }

        output.encodeStringElement(descriptor, 5, value.orgId);
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.pictureUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.pictureUrl);
        }

        // role, status, title, updatedAt, directNumber and directNumberId follow the same rule,
        // and each is checked on its own.
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.role != null) {
            output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.role);
        }

        if (output.shouldEncodeElementDefault(descriptor, 8) || value.status != null) {
            output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, value.status);
        }

        if (output.shouldEncodeElementDefault(descriptor, 9) || value.title != null) {
            output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.title);
        }

        if (output.shouldEncodeElementDefault(descriptor, 10) || value.updatedAt != null) {
            output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, value.updatedAt);
        }

        if (output.shouldEncodeElementDefault(descriptor, 11) || value.directNumber != null) {
            output.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, value.directNumber);
        }

        if (output.shouldEncodeElementDefault(descriptor, 12) || value.directNumberId != null) {
            output.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, value.directNumberId);
        }

        // endStructure closes the object opened by beginStructure and must follow the last
        // element.
        output.endStructure(descriptor);
    }
}
