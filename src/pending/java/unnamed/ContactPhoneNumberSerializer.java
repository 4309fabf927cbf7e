/*
 * kotlinx.serialization serializer for ContactPhoneNumber with three elements in a fixed order:
 * itemId and name as strings, and value through PhoneNumberValueSerializer. deserialize records
 * which elements it saw in a bitmask and passes that mask, together with the values, to the
 * ContactPhoneNumber constructor. serialize writes the three elements in index order. The element
 * indexes must stay aligned across the descriptor, childSerializers, deserialize and serialize.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ContactPhoneNumberSerializer implements GeneratedSerializer {
    public static final ContactPhoneNumberSerializer INSTANCE = new ContactPhoneNumberSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is initialized before this block runs because its field is declared first, so
        // the descriptor receives a non-null serializer. All three elements are added with the
        // optional flag set to false.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.telmelia.models.contact.ContactPhoneNumber",
                INSTANCE, 3);
        descriptorBuilder.addElement("itemId", false);
        descriptorBuilder.addElement("name", false);
        descriptorBuilder.addElement("value", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, PhoneNumberValueSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor descriptor = ContactPhoneNumberSerializer.descriptor;
        CompositeDecoder recordingDecoder = decoder.beginStructure(descriptor);
        String itemId;
        String name;
        PhoneNumberValue phoneNumberValue;
        int bitmask;
        // In sequential mode all three elements are read directly in order. The mask is set to 7,
        // which is bits 1, 2 and 4 together.
        if (recordingDecoder.decodeSequentially()) {
            itemId = recordingDecoder.decodeStringElement(descriptor, 0);
            name = recordingDecoder.decodeStringElement(descriptor, 1);
            phoneNumberValue = (PhoneNumberValue) recordingDecoder.decodeSerializableElement(descriptor, 2, PhoneNumberValueSerializer.INSTANCE, null);
            bitmask = 7;
        } else {
            boolean reading = true;
            bitmask = 0;
            itemId = null;
            phoneNumberValue = null;
            name = null;
            while (reading) {
                // Each decoded index sets its own bit: 1 for itemId, 2 for name and 4 for value,
                // while -1 ends the structure. For input holding only itemId and value, the mask
                // ends at 1 | 4 = 5 and name stays null.
                int decodeElementIndex = recordingDecoder.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        itemId = recordingDecoder.decodeStringElement(descriptor, 0);
                        bitmask |= 1;
                        break;
                    case 1:
                        name = recordingDecoder.decodeStringElement(descriptor, 1);
                        bitmask |= 2;
                        break;
                    case 2:
                        // The value read so far is passed as the previous value, so a repeated
                        // value element is decoded with the earlier one available.
                        phoneNumberValue = (PhoneNumberValue) recordingDecoder.decodeSerializableElement(descriptor, 2, PhoneNumberValueSerializer.INSTANCE, phoneNumberValue);
                        bitmask |= 4;
                        break;
                    default:
                        // An index outside 0 to 2 is handed to
                        // SerializationErrors.throwUnknownField.
                        SerializationErrors.throwUnknownField(decodeElementIndex);
                        return null;
                }
            }
        }
        // Both decoding paths reach this call, which closes the structure opened by beginStructure
        // before the object is built.
        recordingDecoder.endStructure(descriptor);
        return new ContactPhoneNumber(bitmask, itemId, name, phoneNumberValue);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ContactPhoneNumber phoneNumber = (ContactPhoneNumber) obj;
        encoder.getClass();
        phoneNumber.getClass();
        SerialDescriptor descriptor = ContactPhoneNumberSerializer.descriptor;
        CompositeEncoder writer = encoder.beginStructure(descriptor);
        writer.encodeStringElement(descriptor, 0, phoneNumber.itemId);
        // The name element is taken from the contactName field.
        writer.encodeStringElement(descriptor, 1, phoneNumber.contactName);
        writer.encodeSerializableElement(descriptor, 2, PhoneNumberValueSerializer.INSTANCE, phoneNumber.value);
        writer.endStructure(descriptor);
    }
}
