/*
 * Serializes and deserializes Reply objects with kotlinx.serialization as an eight-element
 * structure: five required strings, a required boolean, and two optional nullable elements (a
 * TitleResolutionInfo title and a pushTraceId string). One shared INSTANCE is created in the
 * static block, and the descriptor names that instance as its serializer. Deserializing tracks
 * which elements were read in a bitmask that goes to the Reply constructor with the values.
 * Serializing writes elements in index order and leaves out a null optional element unless the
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

public final class AlertThreadReplySerializer implements GeneratedSerializer {
    public static final AlertThreadReplySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AlertThreadReplySerializer replySerializer = new AlertThreadReplySerializer();
        INSTANCE = replySerializer;
        // The serial name identifies the payload type on the wire, and the element count of 8 must
        // match the eight addElement calls below and the eight entries returned by
        // childSerializers.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.feature.notification.AlertNotificationPayload.InternalThread.Reply", replySerializer, 8);
        pluginDescriptor.addElement("conversationId", false);
        pluginDescriptor.addElement("activityId", false);
        pluginDescriptor.addElement("commentId", false);
        pluginDescriptor.addElement("action", false);
        pluginDescriptor.addElement("notificationId", false);
        pluginDescriptor.addElement("silent", false);
        // Only title and pushTraceId are marked optional, so input may omit them, while the first
        // six elements are registered as required.
        pluginDescriptor.addElement("title", true);
        pluginDescriptor.addElement("pushTraceId", true);
        descriptor = pluginDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer[] childSerializers() {
        // The array position of each child serializer is its element index, 0 to 7; the entries at
        // 6 and 7 are wrapped as nullable so that null can be both written and read.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer serializerTitle = BuiltinSerializersKt.getNullable(TitleResolutionInfoSerializer.INSTANCE);
        KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, serializerTitle, nullableString};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public Object deserialize(Decoder decoder) {
        int flags;
        boolean decoding;
        int seenMask;
        // getClass() throws NullPointerException here if decoder is null, before any decoding
        // starts.
        decoder.getClass();
        SerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        String notificationId = null;
        String action = null;
        String conversationId = null;
        TitleResolutionInfo titleResolutionInfo = null;
        String commentId = null;
        String activityId = null;
        String pushTraceId = null;
        boolean silent = false;
        // In sequential mode the format supplies every element in index order, so each element is
        // read directly with no index loop.
        if (compositeDecoder.decodeSequentially()) {
            conversationId = compositeDecoder.decodeStringElement(desc, 0);
            activityId = compositeDecoder.decodeStringElement(desc, 1);
            commentId = compositeDecoder.decodeStringElement(desc, 2);
            action = compositeDecoder.decodeStringElement(desc, 3);
            notificationId = compositeDecoder.decodeStringElement(desc, 4);
            silent = compositeDecoder.decodeBooleanElement(desc, 5);
            titleResolutionInfo = compositeDecoder.decodeNullableSerializableElement(desc, 6, TitleResolutionInfoSerializer.INSTANCE, null);
            // 255 has all eight low bits set (1+2+4+...+128), which marks every element as read.
            seenMask = 255;
            pushTraceId = compositeDecoder.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, null);
        } else {
            flags = 0;
            decoding = true;
            while (decoding) {
                // In this mode elements can arrive in any order; each decodeElementIndex call
                // returns the next element's index, or -1 once the structure has no more elements.
                int decodeElementIndex = compositeDecoder.decodeElementIndex(desc);
                switch (decodeElementIndex) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        conversationId = compositeDecoder.decodeStringElement(desc, 0);
                        // Each index i sets bit 1<<i; for example, input holding only
                        // conversationId and silent gives 1|32 = 33.
                        flags |= 1;
                        break;
                    case 1:
                        activityId = compositeDecoder.decodeStringElement(desc, 1);
                        flags |= 2;
                        break;
                    case 2:
                        commentId = compositeDecoder.decodeStringElement(desc, 2);
                        flags |= 4;
                        break;
                    case 3:
                        action = compositeDecoder.decodeStringElement(desc, 3);
                        flags |= 8;
                        break;
                    case 4:
                        notificationId = compositeDecoder.decodeStringElement(desc, 4);
                        flags |= 16;
                        break;
                    case 5:
                        silent = compositeDecoder.decodeBooleanElement(desc, 5);
                        flags |= 32;
                        break;
                    case 6:
                        // The value read so far is passed in as the previous value, so a repeated
                        // title element is decoded on top of the earlier one.
                        titleResolutionInfo = compositeDecoder.decodeNullableSerializableElement(desc, 6, TitleResolutionInfoSerializer.INSTANCE, titleResolutionInfo);
                        flags |= 64;
                        break;
                    case 7:
                        pushTraceId = compositeDecoder.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, pushTraceId);
                        flags |= 128;
                        break;
                    default:
                        // Any index outside 0..7 goes to SerializationErrors.throwUnknownField.
                        SerializationErrors.throwUnknownField(decodeElementIndex);
                        return null;
                }
            }
            seenMask = flags;
        }
        // endStructure closes the structure after every element has been read and before the
        // object is built.
        compositeDecoder.endStructure(desc);
        // seenMask is the first constructor argument and carries which of the eight elements were
        // actually present in the input.
        return new Reply(seenMask, conversationId, activityId, commentId, action, notificationId, silent, titleResolutionInfo, pushTraceId);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException if value is not a Reply.
        Reply self = (Reply)value;
        encoder.getClass();
        self.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        String conversationId = self.conversationId;
        String pushTraceId = self.pushTraceId;
        // The six required elements, indices 0 to 5, are always written in index order.
        compositeEncoder.encodeStringElement(desc, 0, conversationId);
        compositeEncoder.encodeStringElement(desc, 1, self.activityId);
        compositeEncoder.encodeStringElement(desc, 2, self.commentId);
        compositeEncoder.encodeStringElement(desc, 3, self.action);
        compositeEncoder.encodeStringElement(desc, 4, self.notificationId);
        compositeEncoder.encodeBooleanElement(desc, 5, self.silent);
        TitleResolutionInfo titleResolutionInfo = self.title;
        // A null title is written only when the format asks for default values to be encoded,
        // which matches title being optional on the decode side; pushTraceId follows the same rule
        // below.
        if (compositeEncoder.shouldEncodeElementDefault(desc, 6) || titleResolutionInfo != null) {
            compositeEncoder.encodeNullableSerializableElement(desc, 6, TitleResolutionInfoSerializer.INSTANCE, titleResolutionInfo);
        }
        if (compositeEncoder.shouldEncodeElementDefault(desc, 7) || pushTraceId != null) {
            compositeEncoder.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, pushTraceId);
        }
        compositeEncoder.endStructure(desc);
    }
}
