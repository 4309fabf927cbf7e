/*
 * A kotlinx.serialization serializer for a user record with a required string id and optional,
 * nullable first and last names. The descriptor fixes indices 0 to 2, which the child serializers,
 * the decode loop and the encoder all follow. deserialize passes a mask of the elements it read to
 * UserResponse2's constructor.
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

public final class UserResponseSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final UserResponseSerializer instance = new UserResponseSerializer();

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "com.telmelia.featurev2.workspace.UserResponse", instance, 3);
        // id is not optional, while true on both names lets them be absent from the input.
        pluginDescriptor.addElement("id", false);
        pluginDescriptor.addElement("firstName", true);
        pluginDescriptor.addElement("lastName", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
        // id uses the plain string serializer, so it cannot be null; only the two names accept
        // null.
        return new KSerializer[] { stringSerializer, nullableString, BuiltinSerializersKt.getNullable(stringSerializer) };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String userId;
        String firstName;
        String lastName;
        int fieldsMask;

        decoder.getClass();
        SerialDescriptor desc = descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(desc);
        // In-order decoding reads all three elements and sets the mask to 7, binary 111.
        if (decoder2.decodeSequentially()) {
            String userId2 = decoder2.decodeStringElement(desc, 0);
            firstName = decoder2.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
            lastName = decoder2.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
            userId = userId2;
            fieldsMask = 7;
        } else {
            userId = null;
            int field = 1;
            firstName = null;
            lastName = null;
            fieldsMask = 0;
            // Out-of-order decoding sets bit 1 << index for each element read. For input with only
            // id and lastName, the mask is 1 | 4 = 5 and firstName stays null. If id never
            // arrives, userId stays null and bit 0 stays clear for the constructor to see.
            while (field != 0) {
                int index = decoder2.decodeElementIndex(desc);
                if (index == -1) {
                    field = 0;
                } else if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            lastName = decoder2.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, lastName);
                            fieldsMask |= 4;
                        } else {
                            // Any index other than 0 to 2 is handed to throwUnknownField.
                            SerializationErrors.throwUnknownField(index);
                            return null;
                        }
                    } else {
                        firstName = decoder2.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, firstName);
                        fieldsMask |= 2;
                    }
                } else {
                    userId = decoder2.decodeStringElement(desc, 0);
                    fieldsMask |= 1;
                }
            }
        }
        decoder2.endStructure(desc);
        return new UserResponse2(fieldsMask, userId, firstName, lastName);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        encoder.getClass();
        UserResponse2 response = (UserResponse2) value;
        response.getClass();

        SerialDescriptor desc = descriptor;
        CompositeEncoder encoder2 = encoder.beginStructure(desc);
        String userId = response.userId;
        String lastName = response.lastName;
        String firstName = response.firstName;

        // id is written unconditionally, first, at index 0.
        encoder2.encodeStringElement(desc, 0, userId);
        // A name is written when it is non-null or when shouldEncodeElementDefault returns true;
        // otherwise a null name is left out of the output.
        if (encoder2.shouldEncodeElementDefault(desc, 1) || firstName != null) {
            encoder2.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, firstName);
        }
        if (encoder2.shouldEncodeElementDefault(desc, 2) || lastName != null) {
            encoder2.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, lastName);
        }
        encoder2.endStructure(desc);
    }
}
