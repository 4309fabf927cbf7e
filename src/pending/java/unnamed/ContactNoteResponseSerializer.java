/*
 * Serializes and deserializes ContactNoteResponse with kotlinx.serialization as a structure of ten
 * indexed elements. The static descriptor lists the element names in index order, childSerializers
 * gives each index its serializer, and deserialize and serialize use the same indices, so all
 * three must stay aligned. Reactions and media take their serializers from the lazy
 * ContactNoteResponse.childSerializers array at slots 4 and 5. Only id is required and non-null;
 * every other element is nullable and optional.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ContactNoteResponseSerializer implements GeneratedSerializer {

    /**
     * The static block below passes this instance to the descriptor constructor, and Java runs
     * static initializers in text order, so this field must stay declared above that block.
     */
    public static final ContactNoteResponseSerializer INSTANCE = new ContactNoteResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count of 10 must equal the number of addElement calls. The second addElement
        // argument marks an element optional, so id, added with false, is the only element the
        // descriptor marks as required.
        descriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.contact.ContactNoteResponse", INSTANCE, 10);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = (PluginGeneratedSerialDescriptor) descriptor;
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("userId", true);
        pluginGeneratedSerialDescriptor.addElement("text", true);
        pluginGeneratedSerialDescriptor.addElement("enrichment", true);
        pluginGeneratedSerialDescriptor.addElement("reactions", true);
        pluginGeneratedSerialDescriptor.addElement("media", true);
        pluginGeneratedSerialDescriptor.addElement("private", true);
        pluginGeneratedSerialDescriptor.addElement("createdAt", true);
        pluginGeneratedSerialDescriptor.addElement("deletedAt", true);
        pluginGeneratedSerialDescriptor.addElement("updatedAt", true);
    }

    /**
     * Returns one serializer per index in descriptor order. Elements 1 to 9 are wrapped with
     * getNullable so a JSON null decodes to null, while id gets the plain StringSerializer to
     * match its non-null type.
     */
    @Override
    public final KSerializer<?>[] childSerializers() {
        Lazy[] childSerializers = ContactNoteResponse.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(EnrichmentResponseSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) childSerializers[4].getValue()), BuiltinSerializersKt.getNullable((KSerializer) childSerializers[5].getValue()), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    /**
     * Uses one of two decoding modes chosen by the format. Either way it calls endStructure once
     * and then passes the values and the presence mask to the ContactNoteResponse constructor.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = ContactNoteResponse.childSerializers;
        boolean decodeSequentially = beginStructure.decodeSequentially();
        String updatedAt = null;
        List media;
        String id;
        String createdAt;
        Boolean isPrivate;
        EnrichmentResponse enrichment;
        String deletedAt;
        String text;
        // bit n is set once element n has been decoded
        int i;
        List reactions;
        String userId;
        // In sequential mode the decoder supplies every element in index order, so each one is
        // read once without asking for an index.
        if (decodeSequentially) {
            id = beginStructure.decodeStringElement(serialDescriptor, 0);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            userId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            text = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            enrichment = (EnrichmentResponse) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, EnrichmentResponseSerializer.INSTANCE, null);
            reactions = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, (DeserializationStrategy) childSerializers[4].getValue(), null);
            media = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, (DeserializationStrategy) childSerializers[5].getValue(), null);
            isPrivate = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, null);
            createdAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
            deletedAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, null);
            updatedAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, null);
            // 1023 is 2^10 - 1, with bits 0 to 9 all set, because every element has just been
            // read.
            i = 1023;
        } else {
            // Otherwise elements come in any order and only when present, so every local starts
            // null and the mask starts at 0.
            int running = 1;
            i = 0;
            media = null;
            deletedAt = null;
            enrichment = null;
            isPrivate = null;
            createdAt = null;
            id = null;
            text = null;
            reactions = null;
            userId = null;
            while (running != 0) {
                // -1 means the structure has no more elements; running is cleared and the loop
                // exits at its next check.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        running = 0;
                        continue;
                    case 0:
                        id = beginStructure.decodeStringElement(serialDescriptor, 0);
                        // Trace: input holding only id and text leaves i = 1 | 4 = 5, with the
                        // bits for the other eight elements clear.
                        i |= 1;
                        continue;
                    case 1:
                        // Passing the current local as the previous value lets the decoder build
                        // on an already read value if the same key appears again.
                        userId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, userId);
                        i |= 2;
                        continue;
                    case 2:
                        text = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, text);
                        i |= 4;
                        continue;
                    case 3:
                        enrichment = (EnrichmentResponse) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, EnrichmentResponseSerializer.INSTANCE, enrichment);
                        i |= 8;
                        continue;
                    case 4:
                        reactions = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, (DeserializationStrategy) childSerializers[4].getValue(), reactions);
                        i |= 16;
                        continue;
                    case 5:
                        media = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, (DeserializationStrategy) childSerializers[5].getValue(), media);
                        i |= 32;
                        continue;
                    case 6:
                        isPrivate = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, isPrivate);
                        i |= 64;
                        continue;
                    case 7:
                        createdAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, createdAt);
                        i |= 128;
                        continue;
                    case 8:
                        deletedAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, deletedAt);
                        i |= 256;
                        continue;
                    case 9:
                        updatedAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, updatedAt);
                        i |= 512;
                        continue;
                    default:
                        // An index outside 0 to 9 has no matching element and goes to
                        // CompositeAdapter.throwUnknownField rather than being skipped.
                        CompositeAdapter.throwUnknownField(decodeElementIndex);
                        return null;
                }
            }
        }
        // Both modes reach this point, so the structure is closed exactly once before the object
        // is built.
        beginStructure.endStructure(serialDescriptor);
        // Values follow the mask in descriptor order; for any element whose bit is clear, its
        // local is still null here.
        return new ContactNoteResponse(i, id, userId, text, enrichment, reactions, media, isPrivate, createdAt, deletedAt, updatedAt);
    }

    /**
     * Returns the one shared static descriptor, so every call sees the same element names and
     * indices.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * id is always written. Every other element is written only when it is non-null or when
     * shouldEncodeElementDefault returns true for its index; with that false, a null field is left
     * out of the output.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        ContactNoteResponse contactNoteResponse = (ContactNoteResponse) value;
        encoder.getClass();
        contactNoteResponse.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        // All fields are copied into locals first, then elements are encoded in index order 0 to
        // 9, and the structure is closed with endStructure.
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Slots 4 and 5 of this lazy array supply the list serializers for reactions and media,
        // the same ones used when decoding.
        Lazy[] childSerializers = ContactNoteResponse.childSerializers;
        String id = contactNoteResponse.id;
        String updatedAt = contactNoteResponse.updatedAt;
        String deletedAt = contactNoteResponse.deletedAt;
        String createdAt = contactNoteResponse.createdAt;
        Boolean isPrivate = contactNoteResponse.isPrivate;
        List media = contactNoteResponse.media;
        List reactions = contactNoteResponse.reactions;
        EnrichmentResponse enrichment = contactNoteResponse.enrichment;
        String text = contactNoteResponse.text;
        String userId = contactNoteResponse.userId;
        beginStructure.encodeStringElement(serialDescriptor, 0, id);
        // Example: with shouldEncodeElementDefault false for index 1 and userId null, no userId
        // element is written; a non-null userId is always written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || userId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, userId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || text != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, text);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || enrichment != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, EnrichmentResponseSerializer.INSTANCE, enrichment);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || reactions != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, (SerializationStrategy) childSerializers[4].getValue(), reactions);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || media != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, (SerializationStrategy) childSerializers[5].getValue(), media);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || isPrivate != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, isPrivate);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || createdAt != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, createdAt);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || deletedAt != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, deletedAt);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || updatedAt != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, updatedAt);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
