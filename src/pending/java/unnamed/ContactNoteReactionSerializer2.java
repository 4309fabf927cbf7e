/*
 * kotlinx.serialization serializer for ContactNoteReaction, a structure of seven string elements:
 * id, noteId, contactId, userId, body, createdAt and updatedAt. A static descriptor fixes the
 * element indices 0 to 6 that deserialize, serialize and childSerializers all share. deserialize
 * reads all seven in index order when the decoder supports sequential decoding. Otherwise it reads
 * elements in whatever order the decoder reports and records each one seen as a bit in a mask,
 * which is passed to the ContactNoteReaction constructor together with the values. serialize
 * writes all seven elements in index order.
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

public final class ContactNoteReactionSerializer2 implements GeneratedSerializer {
    /**
     * Single shared serializer, which the descriptor below also receives as its generated
     * serializer.
     */
    public static final ContactNoteReactionSerializer2 INSTANCE = new ContactNoteReactionSerializer2();
    /**
     * Built once in the static block and returned by getDescriptor, so every call uses the same
     * element layout.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The element count 7 must match the seven addElement calls below and the seven child
        // serializers. The first argument is the serial name that identifies the type in encoded
        // data.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.models.contact.ContactNoteReaction", INSTANCE, 7);
        // The false argument marks the element as not optional; none of the seven is optional.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("noteId", false);
        pluginGeneratedSerialDescriptor.addElement("contactId", false);
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("body", false);
        pluginGeneratedSerialDescriptor.addElement("createdAt", false);
        pluginGeneratedSerialDescriptor.addElement("updatedAt", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One StringSerializer per element, listed in descriptor index order 0 to 6.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        String createdAt;
        String body;
        String contactId;
        String userId;
        String noteId;
        String updatedAt;
        String id;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        // Each beginStructure here is paired with the endStructure call after both decoding paths.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // In sequential mode the decoder supplies elements strictly in index order, so each
        // element is read by its fixed index without asking decodeElementIndex.
        if (compositeDecoder.decodeSequentially()) {
            String decodedId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            String decodedNoteId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            String decodedContactId = compositeDecoder.decodeStringElement(serialDescriptor, 2);
            String decodedUserId = compositeDecoder.decodeStringElement(serialDescriptor, 3);
            String decodedBody = compositeDecoder.decodeStringElement(serialDescriptor, 4);
            String decodedCreatedAt = compositeDecoder.decodeStringElement(serialDescriptor, 5);
            noteId = decodedNoteId;
            id = decodedId;
            contactId = decodedContactId;
            body = decodedBody;
            userId = decodedUserId;
            updatedAt = compositeDecoder.decodeStringElement(serialDescriptor, 6);
            createdAt = decodedCreatedAt;
            // 127 is binary 1111111, one bit for each of elements 0 to 6, so the mask marks all
            // seven as present.
            i = 127;
        } else {
            boolean reading = true;
            int seenMask = 0;
            String idValue = null;
            String bodyValue = null;
            String updatedAtValue = null;
            String createdAtValue = null;
            String userIdValue = null;
            String contactIdValue = null;
            String noteIdValue = null;
            // The loop ends when decodeElementIndex returns -1, the value kotlinx.serialization
            // uses for "no more elements".
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        idValue = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        // Element n sets bit n: id 1, noteId 2, contactId 4, userId 8, body 16,
                        // createdAt 32, updatedAt 64. For example, input holding only id and body
                        // leaves seenMask at 1 | 16 = 17.
                        seenMask |= 1;
                        break;
                    case 1:
                        noteIdValue = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        contactIdValue = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        userIdValue = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        bodyValue = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        createdAtValue = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                        seenMask |= 32;
                        break;
                    case 6:
                        updatedAtValue = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                        seenMask |= 64;
                        break;
                    default:
                        // Any index outside 0 to 6 is handed to
                        // SerializerErrors.throwUnknownField, and this path returns without
                        // calling endStructure.
                        SerializerErrors.throwUnknownField(index);
                        return null;
                }
            }
            // Elements that never arrived keep their null locals, and the mask passed as the first
            // constructor argument records which elements were actually read.
            i = seenMask;
            createdAt = createdAtValue;
            body = bodyValue;
            contactId = contactIdValue;
            userId = userIdValue;
            noteId = noteIdValue;
            updatedAt = updatedAtValue;
            id = idValue;
        }
        // Runs on both paths once all elements are read, before the object is built.
        compositeDecoder.endStructure(serialDescriptor);
        return new ContactNoteReaction(i, id, noteId, contactId, userId, body, createdAt, updatedAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Unchecked cast: a value of any other type throws ClassCastException before anything is
        // encoded.
        ContactNoteReaction value = (ContactNoteReaction) obj;
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Elements are written in index order 0 to 6, the same order the sequential decoding path
        // expects.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.id);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, value.noteId);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, value.contactId);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, value.userId);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, value.body);
        compositeEncoder.encodeStringElement(serialDescriptor, 5, value.createdAt);
        compositeEncoder.encodeStringElement(serialDescriptor, 6, value.updatedAt);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
