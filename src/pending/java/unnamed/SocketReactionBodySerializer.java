/*
 * Reads and writes a reaction body with kotlinx.serialization as a structure of nine string
 * fields, whose positions 0 to 8 come from the descriptor built in the static block. Fields 0, 1,
 * 7 and 8 (id, userId, createdAt, updatedAt) are required plain strings, and fields 2 to 6 are
 * nullable and marked optional. Decoding records which positions were read in a bit mask passed to
 * the model's constructor. Encoding skips null optional fields unless the format asks for
 * defaults.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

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

import org.jetbrains.annotations.NotNull;

public final class SocketReactionBodySerializer implements GeneratedSerializer<SocketReactionBody> {
    /**
     * Built once in the static block and used by both serialize and deserialize, so its element
     * order must match the index numbers used throughout this class.
     */
    private static final SerialDescriptor descriptor;
    public static final SocketReactionBodySerializer INSTANCE;

    @Override
    public final KSerializer<?>[] childSerializers() {
        // The array order must follow the descriptor indexes; positions 2 to 6 get the nullable
        // wrapper because those fields may hold null.
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer};
    }

    @NotNull
    @Override
    public SocketReactionBody deserialize(@NotNull Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        String id;
        String userId;
        String activityId;
        String commentId;
        String contactId;
        String noteId;
        String body;
        String createdAt;
        String updatedAt;
        int seen;
        // Sequential mode is used when the decoder promises every element in index order, so all
        // nine are read directly and the mask is 511, that is, bits 0 through 8 set.
        if (input.decodeSequentially()) {
            id = input.decodeStringElement(desc, 0);
            userId = input.decodeStringElement(desc, 1);
            activityId = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
            commentId = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
            contactId = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, null);
            noteId = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, null);
            body = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, null);
            createdAt = input.decodeStringElement(desc, 7);
            updatedAt = input.decodeStringElement(desc, 8);
            seen = 511;
        } else {
            // Otherwise elements may arrive in any order and as any subset. Each field starts null
            // with an empty mask, and reading element i sets bit 1 << i.
            id = null;
            userId = null;
            activityId = null;
            commentId = null;
            contactId = null;
            noteId = null;
            body = null;
            createdAt = null;
            updatedAt = null;
            seen = 0;
            boolean decoding = true;

            while (decoding) {
                // -1 is the decoder's end-of-structure signal and ends the loop; a repeated index
                // overwrites the earlier value.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = input.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    userId = input.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The current value is passed as the previous one, so a repeated element is
                    // decoded with the earlier result available.
                    activityId = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, activityId);
                    seen |= 4;
                    break;
                case 3:
                    commentId = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, commentId);
                    seen |= 8;
                    break;
                case 4:
                    contactId = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, contactId);
                    seen |= 16;
                    break;
                case 5:
                    noteId = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, noteId);
                    seen |= 32;
                    break;
                case 6:
                    body = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, body);
                    seen |= 64;
                    break;
                case 7:
                    createdAt = input.decodeStringElement(desc, 7);
                    seen |= 128;
                    break;
                case 8:
                    updatedAt = input.decodeStringElement(desc, 8);
                    seen |= 256;
                    break;
                // An index outside 0 to 8 goes to the shared error helper; the null return is
                // reached only if that helper does not throw.
                default:
                    SerializationErrors.unknownElement(index);
                    return null;
                }
            }
        }

        // endStructure is called in both modes, once all elements are consumed and before the
        // result is built.
        input.endStructure(desc);
        // Example: a payload carrying only id, userId, createdAt and updatedAt gives seen = 1 | 2
        // | 128 | 256 = 387, and the absent optional fields stay null.
        return new SocketReactionBody(seen, id, userId, activityId, commentId, contactId, noteId, body, createdAt, updatedAt);
    }

    @Override
    public void serialize(@NotNull Encoder encoder, @NotNull SocketReactionBody obj) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(obj, "obj");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        String id = obj.id;
        String body = obj.body;
        String noteId = obj.noteId;
        String contactId = obj.contactId;
        String commentId = obj.commentId;
        String activityId = obj.activityId;
        output.encodeStringElement(desc, 0, id);
        output.encodeStringElement(desc, 1, obj.userId);
        // A null optional field is left out unless the format is set to encode defaults; a
        // non-null value is always written.
        if (output.shouldEncodeElementDefault(desc, 2) || activityId != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, activityId);
        }

        if (output.shouldEncodeElementDefault(desc, 3) || commentId != null) {
            output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, commentId);
        }

        if (output.shouldEncodeElementDefault(desc, 4) || contactId != null) {
            output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, contactId);
        }

        if (output.shouldEncodeElementDefault(desc, 5) || noteId != null) {
            output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, noteId);
        }

        if (output.shouldEncodeElementDefault(desc, 6) || body != null) {
            output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, body);
        }

        // Required fields are written unconditionally and in index order, so the output always
        // contains them.
        output.encodeStringElement(desc, 7, obj.createdAt);
        output.encodeStringElement(desc, 8, obj.updatedAt);
        output.endStructure(desc);
    }

    @NotNull
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        SocketReactionBodySerializer serializer = new SocketReactionBodySerializer();
        INSTANCE = serializer;
        // Declares nine elements under the model's fully qualified serial name. The boolean on
        // each addElement marks that element optional, which matches the nullable child
        // serializers at positions 2 to 6.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.body.SocketReactionBody", serializer, 9);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("userId", false);
        serialDescriptor.addElement("activityId", true);
        serialDescriptor.addElement("commentId", true);
        serialDescriptor.addElement("contactId", true);
        serialDescriptor.addElement("noteId", true);
        serialDescriptor.addElement("body", true);
        serialDescriptor.addElement("createdAt", false);
        serialDescriptor.addElement("updatedAt", false);
        descriptor = serialDescriptor;
    }
}
