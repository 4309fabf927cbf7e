/*
 * kotlinx.serialization serializer for Comment, an object of eight elements: five required
 * strings, a required boolean silent, and a nullable title and pushTraceId that are marked
 * optional. The descriptor is built once in the static block and fixes each element's index, and
 * childSerializers, deserialize and serialize all rely on those same indices. deserialize either
 * reads every element in order or loops over whatever the format supplies. Each element it reads
 * sets a bit in a mask, and that mask is passed to the Comment constructor. serialize always
 * writes the six required elements, and writes the last two only when they are non-null or the
 * format asks for defaults.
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

public final class CommentPayloadSerializer implements GeneratedSerializer {

    /**
     * Must stay declared above the static block: static initialisers run in text order, and the
     * descriptor is given INSTANCE, which would still be null if it were declared later.
     */
    public static final CommentPayloadSerializer INSTANCE = new CommentPayloadSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The last argument, 8, is the element count and must match the number of addElement calls
        // below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.feature.notification.AlertNotificationPayload.InternalThread.Comment", INSTANCE, 8);
        // The second argument marks an element optional; only title and pushTraceId are, so a
        // decoder may leave them out.
        pluginGeneratedSerialDescriptor.addElement("conversationId", false);
        pluginGeneratedSerialDescriptor.addElement("activityId", false);
        pluginGeneratedSerialDescriptor.addElement("commentId", false);
        pluginGeneratedSerialDescriptor.addElement("action", false);
        pluginGeneratedSerialDescriptor.addElement("notificationId", false);
        pluginGeneratedSerialDescriptor.addElement("silent", false);
        pluginGeneratedSerialDescriptor.addElement("title", true);
        pluginGeneratedSerialDescriptor.addElement("pushTraceId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer powerState = BuiltinSerializersKt.getNullable(TitleResolutionInfoSerializer.INSTANCE);
        KSerializer colorRes = BuiltinSerializersKt.getNullable(stringSerializer);
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, powerState, colorRes};
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer, kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
        String conversationId;
        String pushTraceId;
        TitleResolutionInfo title;
        boolean silent;
        String action;
        String notificationId;
        String commentId;
        String activityId;
        int i;
        // Formats that report sequential decoding deliver every element in index order, so each
        // one is read once by its fixed index.
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            conversationId = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
            activityId = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
            commentId = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 2);
            action = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 3);
            notificationId = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 4);
            silent = compositeDecoderBeginStructure.decodeBooleanElement(descriptor2, 5);
            title = (TitleResolutionInfo) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 6, TitleResolutionInfoSerializer.INSTANCE, null);
            pushTraceId = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, null);
            // 255 is binary 11111111, one bit per element, marking all eight as present.
            i = 255;
        } else {
            // valueOf is the loop flag; it turns false when the decoder reports -1, meaning no
            // elements remain.
            boolean valueOf = true;
            silent = false;
            conversationId = null;
            pushTraceId = null;
            title = null;
            action = null;
            notificationId = null;
            commentId = null;
            activityId = null;
            i = 0;
            while (valueOf) {
                // Elements may arrive in any order and some may be absent; absent ones keep the
                // null or false set above.
                int elementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
                switch (elementIndex) {
                    case -1:
                        valueOf = false;
                        break;
                    case 0:
                        conversationId = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                        // Each element ORs in bit 1 << index. For example, if only conversationId,
                        // silent and title arrive, the mask is 1 | 32 | 64 = 97, and the required
                        // bits 2, 4, 8 and 16 stay clear.
                        i |= 1;
                        break;
                    case 1:
                        activityId = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                        i |= 2;
                        break;
                    case 2:
                        commentId = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 2);
                        i |= 4;
                        break;
                    case 3:
                        action = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 3);
                        i |= 8;
                        break;
                    case 4:
                        notificationId = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 4);
                        i |= 16;
                        break;
                    case 5:
                        silent = compositeDecoderBeginStructure.decodeBooleanElement(descriptor2, 5);
                        i |= 32;
                        break;
                    case 6:
                        // The current title is passed as the previous value, so if the element
                        // repeats, the decoder receives what was already read.
                        title = (TitleResolutionInfo) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 6, TitleResolutionInfoSerializer.INSTANCE, title);
                        i |= 64;
                        break;
                    case 7:
                        pushTraceId = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, pushTraceId);
                        i |= 128;
                        break;
                    default:
                        // An index outside 0 to 7 goes to throwUnknownField.
                        SerializerErrors.throwUnknownField(elementIndex);
                        return null;
                }
            }
        }
        // endStructure runs on both paths, after all elements are read and before the object is
        // built.
        compositeDecoderBeginStructure.endStructure(descriptor2);
        // The mask i comes first, followed by the eight values in index order.
        return new Comment(i, conversationId, activityId, commentId, action, notificationId, silent, title, pushTraceId);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        // value must be a Comment; any other type fails this cast with ClassCastException.
        Comment self = (Comment) value;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        String str = self.pushTraceId;
        TitleResolutionInfo titleResolutionInfo = self.title;
        // Indices 0 to 5 are written unconditionally, in descriptor order.
        compositeEncoderBeginStructure.encodeStringElement(descriptor2, 0, self.conversationId);
        compositeEncoderBeginStructure.encodeStringElement(descriptor2, 1, self.activityId);
        compositeEncoderBeginStructure.encodeStringElement(descriptor2, 2, self.commentId);
        compositeEncoderBeginStructure.encodeStringElement(descriptor2, 3, self.action);
        compositeEncoderBeginStructure.encodeStringElement(descriptor2, 4, self.notificationId);
        compositeEncoderBeginStructure.encodeBooleanElement(descriptor2, 5, self.silent);
        // A null title is skipped unless the format asks to encode defaults, and a non-null one is
        // always written; pushTraceId below follows the same rule.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 6) || titleResolutionInfo != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 6, TitleResolutionInfoSerializer.INSTANCE, titleResolutionInfo);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 7) || str != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, str);
        }
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }
}
