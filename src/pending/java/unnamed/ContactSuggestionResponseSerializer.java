/*
 * Converts ContactSuggestionResponse to and from kotlinx.serialization formats using one shared
 * descriptor of four elements: id, status and phoneNumber as strings, and suggestedFields through
 * StringListSerializer. Decoding records which elements arrived in a bit mask that goes to the
 * response constructor. Encoding always writes all four elements in index order.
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

public final class ContactSuggestionResponseSerializer implements GeneratedSerializer
{
    public static final ContactSuggestionResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    
    static {
        // INSTANCE is assigned first because the descriptor built below takes it as its
        // serializer.
        INSTANCE = new ContactSuggestionResponseSerializer();
        final ContactSuggestionResponseSerializer instance = ContactSuggestionResponseSerializer.INSTANCE;
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.contact.ContactSuggestionResponse", instance, 4);
        // The false flag marks each element as not optional, so all four are expected in input.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        pluginGeneratedSerialDescriptor.addElement("phoneNumber", false);
        pluginGeneratedSerialDescriptor.addElement("suggestedFields", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer instance = StringSerializer.INSTANCE;
        return new KSerializer[] { instance, instance, instance, StringListSerializer.INSTANCE };
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        decoder.getClass();
        final SerialDescriptor descriptor = ContactSuggestionResponseSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        String id;
        SuggestedFields suggestedFields;
        String phoneNumber;
        String status;
        int mask;
        // When the decoder reports sequential decoding, all four elements are read in index order
        // without an index lookup, so the mask is set to 15, with every bit present.
        if (beginStructure.decodeSequentially()) {
            id = beginStructure.decodeStringElement(descriptor, 0);
            status = beginStructure.decodeStringElement(descriptor, 1);
            phoneNumber = beginStructure.decodeStringElement(descriptor, 2);
            suggestedFields = beginStructure.decodeSerializableElement(descriptor, 3, StringListSerializer.INSTANCE, null);
            mask = 15;
        }
        else {
            boolean b = true;
            mask = 0;
            id = null;
            suggestedFields = null;
            phoneNumber = null;
            status = null;
            while (b) {
                // decodeElementIndex yields -1 once the structure ends. Each index sets its own
                // bit, so a payload with only id and phoneNumber ends with mask 5.
                final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    b = false;
                }
                else if (decodeElementIndex == 0) {
                    id = beginStructure.decodeStringElement(descriptor, 0);
                    mask |= 1;
                }
                else if (decodeElementIndex == 1) {
                    status = beginStructure.decodeStringElement(descriptor, 1);
                    mask |= 2;
                }
                else if (decodeElementIndex == 2) {
                    phoneNumber = beginStructure.decodeStringElement(descriptor, 2);
                    mask |= 4;
                }
                else if (decodeElementIndex == 3) {
                    // The current value is passed in as the previous one, so a repeated
                    // suggestedFields element is decoded against what was already read.
                    suggestedFields = beginStructure.decodeSerializableElement(descriptor, 3, StringListSerializer.INSTANCE, suggestedFields);
                    mask |= 8;
                }
                else {
                    // An index outside 0 to 3 is handed to throwUnknownField.
                    CompositeAdapter.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
        }
        // endStructure closes the structure opened by beginStructure and runs after both branches,
        // before the object is built.
        beginStructure.endStructure(descriptor);
        // Absent fields reach the constructor as null, with their bit clear in the mask.
        return new ContactSuggestionResponse(mask, id, status, phoneNumber, suggestedFields);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return ContactSuggestionResponseSerializer.descriptor;
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final ContactSuggestionResponse contactSuggestionResponse = (ContactSuggestionResponse)o;
        encoder.getClass();
        // getClass on both arguments throws NullPointerException for null before any output is
        // written.
        contactSuggestionResponse.getClass();
        final SerialDescriptor descriptor = ContactSuggestionResponseSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        beginStructure.encodeStringElement(descriptor, 0, contactSuggestionResponse.id);
        beginStructure.encodeStringElement(descriptor, 1, contactSuggestionResponse.status);
        beginStructure.encodeStringElement(descriptor, 2, contactSuggestionResponse.phoneNumber);
        beginStructure.encodeSerializableElement(descriptor, 3, StringListSerializer.INSTANCE, contactSuggestionResponse.suggestedFields);
        beginStructure.endStructure(descriptor);
    }
}
