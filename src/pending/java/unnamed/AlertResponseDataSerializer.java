/*
 * Encodes and decodes AlertResponse Data with kotlinx.serialization as fifteen nullable string
 * elements, all described by the static descriptor. deserialize reads every element in order when
 * the decoder allows sequential decoding. Otherwise it loops on decodeElementIndex and records in
 * a bit mask which elements arrived. The mask and the fifteen values then go to the Data
 * constructor. serialize writes each property only when it is non-null or the encoder asks for
 * defaults. The static block creates INSTANCE before the descriptor, because the descriptor
 * constructor takes the serializer.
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

public final class AlertResponseDataSerializer implements GeneratedSerializer {
    /**
     * The shared serializer, assigned in the static block before the descriptor is built, because
     * the descriptor receives it.
     */
    public static final AlertResponseDataSerializer INSTANCE;
    /**
     * Describes the fifteen elements. Indices 0 to 14 here must match the indices used in
     * childSerializers, deserialize and serialize.
     */
    private static final SerialDescriptor descriptor;


    /**
     * Returns one nullable string serializer per element, fifteen in all, in descriptor order, so
     * each element's type lines up with its index.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // One StringSerializer instance backs all fifteen entries, and getNullable wraps it so
        // that null values are accepted.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }


    /**
     * Opens the structure, fills the fifteen locals by one of two paths, closes the structure and
     * builds Data with the mask of elements that were decoded.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        // Every local starts as null, and that null is the previous value passed on the first read
        // of each element.
        String userId = null;
        String commentId = null;
        String activityId = null;
        String contactId = null;
        String noteId = null;
        String conversationId = null;
        String reactionId = null;
        String body = null;
        String phoneNumberName = null;
        String phoneNumber = null;
        String taskId = null;
        String title = null;
        String dueDate = null;
        String phoneNumberId = null;
        String assignedBy = null;
        // Bit i of mask is set when element i was decoded. For example, input holding only userId
        // and body gives 1 | 0x80 = 0x81.
        int mask;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // decodeSequentially is true when the format supplies every element in descriptor order,
        // so the index lookup loop is skipped.
        if (compositeDecoder.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The last argument is the previous value, which is null here because nothing has been
            // read yet.
            userId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            commentId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            activityId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            contactId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
            noteId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
            conversationId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
            reactionId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
            body = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
            phoneNumberName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, null);
            phoneNumber = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, stringSerializer, null);
            taskId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, stringSerializer, null);
            title = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, stringSerializer, null);
            dueDate = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, stringSerializer, null);
            phoneNumberId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, stringSerializer, null);
            assignedBy = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, stringSerializer, null);
            // 32767 is 0x7FFF, which sets all fifteen low bits, because this path reads every
            // element.
            mask = 32767;
        } else {
            boolean decoding = true;
            // On this path the mask starts empty and gains bits only for the elements the decoder
            // reports.
            mask = 0;
            while (decoding) {
                // Returns the index of the next element present in the input, or -1, the kotlinx
                // DECODE_DONE value, when the structure ends.
                int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    // The end of the structure leaves the loop. Elements never reported stay null
                    // and keep their mask bit clear.
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // If an element repeats, it is decoded again with the current value as the
                        // previous value. Setting the same bit a second time leaves the mask
                        // unchanged.
                        userId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, userId);
                        mask |= 1;
                        break;
                    case 1:
                        commentId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, commentId);
                        mask |= 2;
                        break;
                    case 2:
                        activityId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, activityId);
                        mask |= 4;
                        break;
                    case 3:
                        contactId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, contactId);
                        mask |= 8;
                        break;
                    case 4:
                        noteId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, noteId);
                        // From index 4 on, the bits are written in hex: 0x10 is bit 4. Throughout
                        // the switch, case n sets 1 << n.
                        mask |= 0x10;
                        break;
                    case 5:
                        conversationId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, conversationId);
                        mask |= 0x20;
                        break;
                    case 6:
                        reactionId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, reactionId);
                        mask |= 0x40;
                        break;
                    case 7:
                        body = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, body);
                        mask |= 0x80;
                        break;
                    case 8:
                        phoneNumberName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, phoneNumberName);
                        mask |= 0x100;
                        break;
                    case 9:
                        phoneNumber = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, phoneNumber);
                        mask |= 0x200;
                        break;
                    case 10:
                        taskId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, taskId);
                        mask |= 0x400;
                        break;
                    case 11:
                        title = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, title);
                        mask |= 0x800;
                        break;
                    case 12:
                        dueDate = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, dueDate);
                        mask |= 0x1000;
                        break;
                    case 13:
                        phoneNumberId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, phoneNumberId);
                        mask |= 0x2000;
                        break;
                    case 14:
                        assignedBy = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, assignedBy);
                        mask |= 0x4000;
                        break;
                    default:
                        // Any index outside 0 to 14 goes to unknownElementIndex. The return after
                        // it runs only if that call returns, and in that case endStructure is
                        // skipped.
                        DecodingErrors.unknownElementIndex(decodeElementIndex);
                        return null;
                }
            }
        }
        // Both decoding paths reach endStructure before Data is built, so every opened structure
        // is closed on success.
        compositeDecoder.endStructure(serialDescriptor);
        // The mask is the first constructor argument, followed by the values in element order 0 to
        // 14.
        return new Data(mask, userId, commentId, activityId, contactId, noteId, conversationId, reactionId, body, phoneNumberName, phoneNumber, taskId, title, dueDate, phoneNumberId, assignedBy);
    }

    /**
     * Returns the single static descriptor that both directions use.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes the Data fields as elements 0 to 14 inside one structure.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Data data = (Data) obj;
        encoder.getClass();
        data.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // A null property is left out unless shouldEncodeElementDefault is true for its index, and
        // a non-null property is always written. For example, with userId null and defaults not
        // requested, element 0 is skipped entirely.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || data.userId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, data.userId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || data.commentId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, data.commentId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || data.activityId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, data.activityId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || data.contactId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, data.contactId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || data.noteId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, data.noteId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || data.conversationId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, data.conversationId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || data.reactionId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, data.reactionId);
        }
        // The same null-or-default rule applies to each remaining element in index order.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || data.body != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, data.body);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || data.phoneNumberName != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, data.phoneNumberName);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || data.phoneNumber != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, data.phoneNumber);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || data.taskId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, data.taskId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 11) || data.title != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, data.title);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 12) || data.dueDate != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, data.dueDate);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 13) || data.phoneNumberId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, data.phoneNumberId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 14) || data.assignedBy != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, data.assignedBy);
        }
        // Closes the structure opened by beginStructure. Each beginStructure needs this matching
        // call.
        beginStructure.endStructure(serialDescriptor);
    }

    static {
        INSTANCE = new AlertResponseDataSerializer();
        // Fixes the serial name, the owning serializer and the element count of 15. The count must
        // equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.account.AlertResponse.Data", INSTANCE, 15);
        // The true argument marks each element optional, so input missing any of them still
        // decodes. The order of these calls sets the element indices.
        pluginGeneratedSerialDescriptor.addElement("userId", true);
        pluginGeneratedSerialDescriptor.addElement("commentId", true);
        pluginGeneratedSerialDescriptor.addElement("activityId", true);
        pluginGeneratedSerialDescriptor.addElement("contactId", true);
        pluginGeneratedSerialDescriptor.addElement("noteId", true);
        pluginGeneratedSerialDescriptor.addElement("conversationId", true);
        pluginGeneratedSerialDescriptor.addElement("reactionId", true);
        pluginGeneratedSerialDescriptor.addElement("body", true);
        pluginGeneratedSerialDescriptor.addElement("phoneNumberName", true);
        pluginGeneratedSerialDescriptor.addElement("phoneNumber", true);
        pluginGeneratedSerialDescriptor.addElement("taskId", true);
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.addElement("dueDate", true);
        pluginGeneratedSerialDescriptor.addElement("phoneNumberId", true);
        pluginGeneratedSerialDescriptor.addElement("assignedBy", true);
        // Assigned only after all fifteen elements are added, so the descriptor is never seen
        // part-built.
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
