/*
 * Converts a contact note reaction to and from kotlinx.serialization formats using a seven-element
 * descriptor: id, noteId, contactId, userId, an optional nullable body, createdAt and updatedAt.
 * deserialize either reads all seven elements in index order when the decoder supports sequential
 * decoding, or loops over element indices in whatever order the input gives them, recording each
 * one seen as a bit in a presence mask. The mask and the values are handed together to the
 * ContactNoteReaction3 constructor. serialize writes elements in index order and may leave out a
 * null body.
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

public final class ContactNoteReactionSerializer implements GeneratedSerializer {
    public static final ContactNoteReactionSerializer INSTANCE = new ContactNoteReactionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The 7 is the element count; the index of each addElement call below is the index used by
        // childSerializers, deserialize and serialize, so all four must keep the same order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.SocketEvent.Contact.ContactNoteReaction", INSTANCE, 7);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("noteId", false);
        pluginGeneratedSerialDescriptor.addElement("contactId", false);
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        // Only body is marked optional (true); the other six are required elements of the
        // descriptor.
        pluginGeneratedSerialDescriptor.addElement("body", true);
        pluginGeneratedSerialDescriptor.addElement("createdAt", false);
        pluginGeneratedSerialDescriptor.addElement("updatedAt", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One serializer per element in descriptor order; slot 4 is the nullable wrapper because
        // body may be null.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        int i;
        String id;
        String noteId;
        String contactId;
        String userId;
        String body;
        String createdAt;
        String updatedAt;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // In sequential mode the decoder promises every element in index order, so each is read
        // once by position without consulting decodeElementIndex.
        if (beginStructure.decodeSequentially()) {
            id = beginStructure.decodeStringElement(serialDescriptor, 0);
            noteId = beginStructure.decodeStringElement(serialDescriptor, 1);
            contactId = beginStructure.decodeStringElement(serialDescriptor, 2);
            userId = beginStructure.decodeStringElement(serialDescriptor, 3);
            // null is passed as the previous value because no body has been read yet at this
            // point.
            body = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, null);
            createdAt = beginStructure.decodeStringElement(serialDescriptor, 5);
            updatedAt = beginStructure.decodeStringElement(serialDescriptor, 6);
            // 127 is binary 1111111, one bit for each of the seven elements, since sequential mode
            // reads them all.
            i = 127;
        } else {
            boolean reading = true;
            i = 0;
            id = null;
            noteId = null;
            contactId = null;
            userId = null;
            body = null;
            createdAt = null;
            updatedAt = null;
            // Elements can arrive in any order and any subset; the loop runs until
            // decodeElementIndex returns -1 for the end of the structure.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = beginStructure.decodeStringElement(serialDescriptor, 0);
                        // Element n sets bit 1 << n, so after the loop the mask lists exactly
                        // which elements were present: id gives 1, noteId 2, up to updatedAt 64.
                        i |= 1;
                        break;
                    case 1:
                        noteId = beginStructure.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        contactId = beginStructure.decodeStringElement(serialDescriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        userId = beginStructure.decodeStringElement(serialDescriptor, 3);
                        i |= 8;
                        break;
                    case 4:
                        // The body read so far is passed as the previous value, so a repeated body
                        // element is decoded with the earlier one available.
                        body = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, body);
                        i |= 16;
                        break;
                    case 5:
                        createdAt = beginStructure.decodeStringElement(serialDescriptor, 5);
                        i |= 32;
                        break;
                    case 6:
                        updatedAt = beginStructure.decodeStringElement(serialDescriptor, 6);
                        i |= 64;
                        break;
                    default:
                        // An index outside 0..6 means the descriptor and input disagree;
                        // unknownIndex handles it and the method returns null.
                        SerializerErrors.unknownIndex(decodeElementIndex);
                        return null;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: input with every element except body gives i = 127 - 16 = 111, and body stays
        // null.
        return new ContactNoteReaction3(i, id, noteId, contactId, userId, body, createdAt, updatedAt);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        ContactNoteReaction3 reaction = (ContactNoteReaction3) obj;
        encoder.getClass();
        reaction.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        String body = reaction.body;
        beginStructure.encodeStringElement(serialDescriptor, 0, reaction.id);
        beginStructure.encodeStringElement(serialDescriptor, 1, reaction.noteId);
        beginStructure.encodeStringElement(serialDescriptor, 2, reaction.contactId);
        beginStructure.encodeStringElement(serialDescriptor, 3, reaction.userId);
        // body is written when it is non-null, or when it is null but the encoder asks for element
        // defaults to be encoded; otherwise element 4 is left out of the output.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || body != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, body);
        }
        beginStructure.encodeStringElement(serialDescriptor, 5, reaction.createdAt);
        beginStructure.encodeStringElement(serialDescriptor, 6, reaction.updatedAt);
        beginStructure.endStructure(serialDescriptor);
    }
}
