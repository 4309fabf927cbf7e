/*
 * kotlinx.serialization serializer for TaskNotification, with eight elements indexed 0 to 7 in the
 * descriptor built by the static block. taskId, conversationId, phoneNumberId, title and
 * pushTraceId are optional and nullable, while action, notificationId and silent are required.
 * childSerializers, deserialize and serialize must all keep this index order. deserialize reads
 * either sequentially or by index lookup and passes a presence bitmask along with the values to
 * the TaskNotification constructor. serialize always writes the required fields and writes the
 * optional ones only when they are non-null or the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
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

public final class TaskNotificationSerializer implements GeneratedSerializer {

    /**
     * Shared instance; the descriptor is created with a reference back to it.
     */
    public static final TaskNotificationSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TaskNotificationSerializer taskNotificationSerializer = new TaskNotificationSerializer();
        INSTANCE = taskNotificationSerializer;
        // The count 8 must equal the number of addElement calls; true marks an optional element,
        // which makes action, notificationId and silent the required ones.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.feature.notification.AlertNotificationPayload.TaskNotification", taskNotificationSerializer, 8);
        pluginGeneratedSerialDescriptor.addElement("taskId", true);
        pluginGeneratedSerialDescriptor.addElement("conversationId", true);
        pluginGeneratedSerialDescriptor.addElement("phoneNumberId", true);
        pluginGeneratedSerialDescriptor.addElement("action", false);
        pluginGeneratedSerialDescriptor.addElement("notificationId", false);
        pluginGeneratedSerialDescriptor.addElement("silent", false);
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.addElement("pushTraceId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Aligned with the descriptor indices: nullable strings at 0 to 2, plain strings at 3 and
        // 4, a boolean at 5, a nullable TitleResolutionInfo at 6 and a nullable string at 7.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(TitleResolutionInfoSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Throws NullPointerException for a null decoder before the structure is opened.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean decodeSequentially = beginStructure.decodeSequentially();
        String phoneNumberId = null;
        String pushTraceId;
        int i;
        TitleResolutionInfo title;
        boolean silent;
        String action;
        String notificationId;
        String conversationId;
        String taskId;
        // Sequential formats supply every element in order, so all eight presence bits are set:
        // 255 = 0xFF.
        if (decodeSequentially) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            taskId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            conversationId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
            phoneNumberId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
            action = beginStructure.decodeStringElement(serialDescriptor, 3);
            notificationId = beginStructure.decodeStringElement(serialDescriptor, 4);
            silent = beginStructure.decodeBooleanElement(serialDescriptor, 5);
            title = (TitleResolutionInfo) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, TitleResolutionInfoSerializer.INSTANCE, null);
            pushTraceId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, null);
            i = 255;
        } else {
            // Every field starts as null, or false for silent; a field that never arrives keeps
            // that value and its bit stays 0.
            boolean decoding = true;
            i = 0;
            silent = false;
            pushTraceId = null;
            conversationId = null;
            title = null;
            action = null;
            notificationId = null;
            taskId = null;
            while (decoding) {
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop; each other index sets bit
                // 1 << index, so input with taskId, action, notificationId and silent gives
                // 1|8|16|32 = 57.
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        // The value decoded so far is passed as previousValue, so a repeated key
                        // is decoded against it.
                        taskId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, taskId);
                        i |= 1;
                        continue;
                    case 1:
                        conversationId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, conversationId);
                        i |= 2;
                        continue;
                    case 2:
                        phoneNumberId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, phoneNumberId);
                        i |= 4;
                        continue;
                    case 3:
                        action = beginStructure.decodeStringElement(serialDescriptor, 3);
                        i |= 8;
                        continue;
                    case 4:
                        notificationId = beginStructure.decodeStringElement(serialDescriptor, 4);
                        i |= 0x10;
                        continue;
                    case 5:
                        silent = beginStructure.decodeBooleanElement(serialDescriptor, 5);
                        i |= 0x20;
                        continue;
                    case 6:
                        title = (TitleResolutionInfo) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, TitleResolutionInfoSerializer.INSTANCE, title);
                        i |= 0x40;
                        continue;
                    case 7:
                        pushTraceId = beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, pushTraceId);
                        i |= 0x80;
                        continue;
                    default:
                        // Any index above 7 is handed to SerializerErrors.unknownField.
                        SerializerErrors.unknownField(index);
                        return null;
                }
            }
        }
        // Both decoding modes must close the structure before the object is built.
        beginStructure.endStructure(serialDescriptor);
        // The mask is passed first, so the constructor receives which fields appeared along with
        // their values.
        return new TaskNotification(i, taskId, conversationId, phoneNumberId, action, notificationId, silent, title, pushTraceId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TaskNotification value = (TaskNotification) obj;
        encoder.getClass();
        // A null value fails here, before anything is written.
        value.getClass();
        String phoneNumberId = value.phoneNumberId;
        String conversationId = value.conversationId;
        String taskId = value.taskId;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // A null optional field is skipped unless shouldEncodeElementDefault says defaults must be
        // written; indices 0, 1, 2, 6 and 7 all follow this rule.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || taskId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, taskId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || conversationId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, conversationId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || phoneNumberId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, phoneNumberId);
        }
        String action = value.action;
        String pushTraceId = value.pushTraceId;
        TitleResolutionInfo title = value.title;
        // The required fields 3 to 5 are always written, in index order.
        beginStructure.encodeStringElement(serialDescriptor, 3, action);
        beginStructure.encodeStringElement(serialDescriptor, 4, value.notificationId);
        beginStructure.encodeBooleanElement(serialDescriptor, 5, value.silent);
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || title != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, TitleResolutionInfoSerializer.INSTANCE, title);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || pushTraceId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, pushTraceId);
        }
        // Closes the structure after the last element, matching beginStructure above.
        beginStructure.endStructure(serialDescriptor);
    }
}
