/*
 * A kotlinx.serialization serializer for the SystemNotification payload, with five elements in a
 * fixed order: action, notificationId, silent, title and pushTraceId. The descriptor,
 * childSerializers, deserialize and serialize all address elements by index 0 to 4, so the
 * addElement order must match those indices. Deserializing records which elements were present as
 * a bitmask for the SystemNotification constructor. Serializing omits null optional elements
 * unless the format asks for defaults.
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

public final class SystemNotificationSerializer implements GeneratedSerializer {
    public static final SystemNotificationSerializer INSTANCE = new SystemNotificationSerializer();
    /**
     * INSTANCE is declared first, so it already exists when this initializer passes it to the
     * descriptor.
     */
    private static final SerialDescriptor descriptor =
            new PluginGeneratedSerialDescriptor("com.telmelia.feature.notification.AlertNotificationPayload.SystemNotification", INSTANCE, 5);

    static {
        PluginGeneratedSerialDescriptor descriptor = (PluginGeneratedSerialDescriptor) SystemNotificationSerializer.descriptor;
        descriptor.addElement("action", false);
        descriptor.addElement("notificationId", false);
        descriptor.addElement("silent", false);
        // The true flag marks title and pushTraceId as optional, so input may leave them out; the
        // first three elements are required.
        descriptor.addElement("title", true);
        descriptor.addElement("pushTraceId", true);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableTitleSerializer = BuiltinSerializersKt.getNullable(TitleResolutionInfoSerializer.INSTANCE);
        KSerializer nullableStringSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        return new KSerializer[]{stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, nullableTitleSerializer, nullableStringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String action;
        TitleResolutionInfo title;
        String pushTraceId;
        boolean silent;
        String notificationId;
        int flags;
        SerialDescriptor descriptor = SystemNotificationSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // In sequential mode the format supplies every element in index order, so all five are
        // read directly and the mask is 31 (1+2+4+8+16).
        if (compositeDecoder.decodeSequentially()) {
            action = compositeDecoder.decodeStringElement(descriptor, 0);
            notificationId = compositeDecoder.decodeStringElement(descriptor, 1);
            silent = compositeDecoder.decodeBooleanElement(descriptor, 2);
            title = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, TitleResolutionInfoSerializer.INSTANCE, null);
            pushTraceId = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, null);
            flags = 31;
        } else {
            boolean running = true;
            int i = 0;
            action = null;
            pushTraceId = null;
            notificationId = null;
            title = null;
            silent = false;
            // Otherwise elements arrive in any order until decodeElementIndex returns -1, and each
            // decoded element sets the bit 1 shifted by its index. For input holding only action,
            // notificationId and silent, the mask ends as 1|2|4 = 7 and title and pushTraceId stay
            // null.
            while (running) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    action = compositeDecoder.decodeStringElement(descriptor, 0);
                    i |= 1;
                } else if (index == 1) {
                    notificationId = compositeDecoder.decodeStringElement(descriptor, 1);
                    i |= 2;
                } else if (index == 2) {
                    silent = compositeDecoder.decodeBooleanElement(descriptor, 2);
                    i |= 4;
                } else if (index == 3) {
                    // The current value is passed in as the previous one, so a repeated element is
                    // decoded with the earlier value available to the serializer.
                    title = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, TitleResolutionInfoSerializer.INSTANCE, title);
                    i |= 8;
                } else if (index == 4) {
                    pushTraceId = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, pushTraceId);
                    i |= 16;
                } else {
                    // An index outside 0 to 4 is handed to DecoderErrors.unknownElement, and
                    // decoding stops there and returns null.
                    DecoderErrors.unknownElement(index);
                    return null;
                }
            }
            flags = i;
        }
        compositeDecoder.endStructure(descriptor);
        return new SystemNotification(flags, action, notificationId, silent, title, pushTraceId);
    }

    @Override
    public final SerialDescriptor getDescriptor() { return descriptor; }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SystemNotification value = (SystemNotification) obj;
        SerialDescriptor descriptor = SystemNotificationSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        String action = value.action;
        String pushTraceId = value.pushTraceId;
        TitleResolutionInfo title = value.title;
        // Required elements are always written, in index order.
        output.encodeStringElement(descriptor, 0, action);
        output.encodeStringElement(descriptor, 1, value.notificationId);
        output.encodeBooleanElement(descriptor, 2, value.silent);
        // An optional element is written when it is non-null or when the format asks to encode
        // defaults; otherwise a null title is left out.
        if (output.shouldEncodeElementDefault(descriptor, 3) || title != null) {
            output.encodeNullableSerializableElement(descriptor, 3, TitleResolutionInfoSerializer.INSTANCE, title);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || pushTraceId != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, pushTraceId);
        }
        output.endStructure(descriptor);
    }
}
