/*
 * kotlinx.serialization serializer for the contact-update socket event, which has two required
 * elements: the type string and a ContactResponse. One descriptor is built in the static
 * initializer and shared by every method. deserialize accepts both sequential and index-driven
 * decoding, records in a bitmask which elements arrived, and passes that mask to the ContactUpdate
 * constructor. serialize always writes both elements in index order.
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

public final class ContactUpdateSerializer implements GeneratedSerializer {

    public static final ContactUpdateSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        ContactUpdateSerializer serializer = new ContactUpdateSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.telmelia.network.api.model.socket.SocketEvent.Contact.ContactUpdate", serializer, 2);
        // The false flag marks each element as not optional, and the order of these lines fixes
        // indices 0 and 1, which are used everywhere below.
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("contact", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, ContactResponseSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);

        String type;
        ContactResponse contact;
        int seenMask;
        // When the format promises every element in order, both elements are read directly and the
        // mask is set to 3, which is bits 0 and 1.
        if (input.decodeSequentially()) {
            type = input.decodeStringElement(descriptor, 0);
            contact = (ContactResponse) input.decodeSerializableElement(descriptor, 1,
                    ContactResponseSerializer.INSTANCE, null);
            seenMask = 3;
        } else {
            boolean reading = true;
            seenMask = 0;
            type = null;
            contact = null;

            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    // An index of -1 means the decoder has no more elements.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        type = input.decodeStringElement(descriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        contact = (ContactResponse) input.decodeSerializableElement(descriptor,
                                1, ContactResponseSerializer.INSTANCE, contact);
                        seenMask |= 2;
                        break;
                    default:
                        CompositeAdapter.throwUnknownField(index);
                        return null;
                }
            }
        }

        input.endStructure(descriptor);
        // The mask tells the constructor which fields were seen; for example, input that contains
        // only type yields mask 1.
        return new ContactUpdate(seenMask, type, contact);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ContactUpdate update = (ContactUpdate) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);

        output.encodeStringElement(descriptor, 0, update.type);
        output.encodeSerializableElement(descriptor, 1, ContactResponseSerializer.INSTANCE, update.contact);
        output.endStructure(descriptor);
    }
}
