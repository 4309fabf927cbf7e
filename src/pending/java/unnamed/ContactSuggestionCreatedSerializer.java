/*
 * kotlinx.serialization serializer for ContactSuggestionCreated, a structure with two elements: a
 * string "type" at index 0 and a ContactSuggestionResponse "contactSuggestion" at index 1.
 * getDescriptor, serialize and deserialize all share one static descriptor, and the element
 * indexes they use must match the order of the addElement calls. Decoding records in a bitmask
 * which elements arrived and passes that mask, with the values, to the ContactSuggestionCreated
 * constructor.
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

public final class ContactSuggestionCreatedSerializer implements GeneratedSerializer {
    public static final ContactSuggestionCreatedSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ContactSuggestionCreatedSerializer serializer = new ContactSuggestionCreatedSerializer();
        INSTANCE = serializer;
        // The serial name is the qualified name the descriptor reports, and 2 is its element
        // count.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "com.telmelia.network.api.model.socket.SocketEvent.ContactSuggestion.ContactSuggestionCreated", serializer, 2);
        // false marks each element as not optional, so input is expected to carry both.
        pluginDescriptor.addElement("type", false);
        pluginDescriptor.addElement("contactSuggestion", false);
        descriptor = pluginDescriptor;
    }

    public ContactSuggestionCreatedSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        // Order follows the descriptor indexes: a String serializer for type, then
        // ContactSuggestionResponseSerializer for contactSuggestion.
        return new KSerializer[]{StringSerializer.INSTANCE, ContactSuggestionResponseSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = ContactSuggestionCreatedSerializer.descriptor;
        // Every normal return below calls endStructure on this decoder to pair with this
        // beginStructure.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        int mask = 0;
        String type = null;
        // A sequential decoder delivers the elements in index order without reporting indexes, so
        // both are read directly and mask is set to 3, meaning bits 0 and 1 are both present.
        if(compositeDecoder.decodeSequentially()) {
            String decodedType = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            ContactSuggestionResponse contactSuggestion = (ContactSuggestionResponse)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, ContactSuggestionResponseSerializer.INSTANCE, null);
            mask = 3;
            type = decodedType;
            compositeDecoder.endStructure(serialDescriptor);
            return new ContactSuggestionCreated(mask, type, contactSuggestion);
        }
        ContactSuggestionResponse decodedSuggestion = null;
        boolean decoding = true;
        // Otherwise the decoder reports each element's index until -1, so elements may arrive in
        // any order or be missing.
        while(decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1: {
                    decoding = false;
                    break;
                }
                case 0: {
                    type = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    // Bit 0 marks type as seen and bit 1 marks contactSuggestion, so input
                    // carrying only type yields mask 1.
                    mask |= 1;
                    break;
                }
                case 1: {
                    // The earlier value is passed in so that a repeated element can be merged with
                    // what was already decoded.
                    decodedSuggestion = (ContactSuggestionResponse)compositeDecoder.decodeSerializableElement(serialDescriptor, 1, ContactSuggestionResponseSerializer.INSTANCE, decodedSuggestion);
                    mask |= 2;
                    break;
                }
                default: {
                    // Any index other than -1, 0 or 1 goes to CompositeAdapter.throwUnknownField.
                    CompositeAdapter.throwUnknownField(index);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        ContactSuggestionResponse contactSuggestion = decodedSuggestion;
        return new ContactSuggestionCreated(mask, type, contactSuggestion);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return ContactSuggestionCreatedSerializer.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object object) {
        ContactSuggestionCreated contactSuggestionCreated = (ContactSuggestionCreated)object;
        encoder.getClass();
        contactSuggestionCreated.getClass();
        SerialDescriptor serialDescriptor = ContactSuggestionCreatedSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Both elements are always written, in index order, so the output always carries type and
        // contactSuggestion.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, contactSuggestionCreated.type);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, ContactSuggestionResponseSerializer.INSTANCE, contactSuggestionCreated.contactSuggestion);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
