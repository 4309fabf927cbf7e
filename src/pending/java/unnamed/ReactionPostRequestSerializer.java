/*
 * kotlinx.serialization serializer for ReactionPostRequest, with four fields in a fixed index
 * order: id (0), activityId (1), commentId (2, optional and nullable) and body (3). The single
 * INSTANCE owns a descriptor built once. childSerializers, deserialize and serialize all depend on
 * that index order, so adding or reordering a field means changing all three together. Decoding
 * records which fields were actually seen in a bit mask and passes it with the values to the
 * ReactionPostRequest constructor.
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

public final class ReactionPostRequestSerializer implements GeneratedSerializer {
    public static final ReactionPostRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ReactionPostRequestSerializer reactionPostRequestSerializer = new ReactionPostRequestSerializer();
        INSTANCE = reactionPostRequestSerializer;
        // Four elements are registered with this serial name; the boolean in addElement marks a
        // field optional, and only commentId is marked that way.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.request.communication.ReactionPostRequest", reactionPostRequestSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("activityId", false);
        pluginGeneratedSerialDescriptor.addElement("commentId", true);
        pluginGeneratedSerialDescriptor.addElement("body", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array positions match the element indexes, and only commentId is wrapped as nullable.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        String id;
        String body;
        String commentId;
        String activityId;
        int mask;
        Decoder decoderBeginStructure = decoder;
        Intrinsics.checkNotNullParameter(decoderBeginStructure, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoderBeginStructure.beginStructure(serialDescriptor);
        String idValue = null;
        // In sequential mode the decoder supplies every element in index order, so all four are
        // read directly and mask 15 (1|2|4|8) marks every field present.
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            String strDecodeStringElement = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
            String strDecodeStringElement2 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
            String commentIdElement = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
            body = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 3);
            commentId = commentIdElement;
            activityId = strDecodeStringElement2;
            id = strDecodeStringElement;
            mask = 15;
        } else {
            String activityIdValue = null;
            String bodyValue = null;
            String commentIdValue = null;
            boolean reading = true;
            mask = 0;
            // decodeElementIndex returns the next index present, or -1 when the object ends. Each
            // index sets its own bit: 0 gives 1, 1 gives 2, 2 gives 4, 3 gives 8. Example: input
            // with id, activityId and body but no commentId ends with mask 1|2|8 = 11, and
            // commentId stays null.
            while (reading) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                if (iDecodeElementIndex == -1) {
                    reading = false;
                } else if (iDecodeElementIndex == 0) {
                    idValue = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (iDecodeElementIndex == 1) {
                    activityIdValue = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (iDecodeElementIndex == 2) {
                    // The current value is passed as the previous value; a repeated key overwrites
                    // the earlier value, and the mask bit stays the same.
                    commentIdValue = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, commentIdValue);
                    mask |= 4;
                } else {
                    if (iDecodeElementIndex != 3) {
                        // Any index outside 0–3 goes to throwUnknownField.
                        SerializationErrors.throwUnknownField(iDecodeElementIndex);
                        return null;
                    }
                    bodyValue = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                }
            }
            // Fields never seen stay null; the mask tells the constructor which ones were missing.
            id = idValue;
            body = bodyValue;
            commentId = commentIdValue;
            activityId = activityIdValue;
        }
        // endStructure comes only after every element is read, closing the structure opened by
        // beginStructure.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new ReactionPostRequest(mask, id, activityId, commentId, body);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        ReactionPostRequest value = (ReactionPostRequest) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        String commentId = value.commentId;
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, value.id);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 1, value.activityId);
        // commentId is written only when it is non-null or the encoder asks for defaults, so a
        // null commentId is normally left out, matching its optional flag on the decode side.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || commentId != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, commentId);
        }
        // body is written last, keeping index order.
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 3, value.body);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
