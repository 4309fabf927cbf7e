/*
 * Converts CallTranscriptResponse objects to and from kotlinx.serialization formats through a
 * two-element descriptor: a required double duration at index 0 and an optional nullable dialogue
 * list at index 1. Decoding fills locals, records in a bitmask which indices appeared, and passes
 * the mask and values to the CallTranscriptResponse constructor. Encoding always writes duration
 * and writes dialogue only when it is non-null or the format asks for defaults.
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CallTranscriptResponseSerializer implements GeneratedSerializer {
    /**
     * This field is assigned before the static block runs, so the descriptor built below can
     * reference this instance.
     */
    public static final CallTranscriptResponseSerializer serializer = new CallTranscriptResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The second argument to addElement marks whether an element is optional: duration is
        // required and dialogue is optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.communication.CallTranscriptResponse", serializer, 2);
        pluginGeneratedSerialDescriptor.addElement("duration", false);
        pluginGeneratedSerialDescriptor.addElement("dialogue", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array is positional and matches the descriptor indices; the dialogue serializer
        // comes lazily from CallTranscriptResponse and is wrapped to accept null.
        return new KSerializer[]{DoubleSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) CallTranscriptResponse.childSerializers[1].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        double duration;
        List dialogue;
        int mask;
        decoder.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Lazy[] serializers = CallTranscriptResponse.childSerializers;
        List dialogueValue = null;
        // Sequential decoding reads both elements in order, so the mask is 3, with bits 0 and 1
        // both set.
        if (beginStructure.decodeSequentially()) {
            double decodeDoubleElement = beginStructure.decodeDoubleElement(descriptor2, 0);
            dialogue = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 1, (DeserializationStrategy) serializers[1].getValue(), null);
            duration = decodeDoubleElement;
            mask = 3;
        } else {
            // duration starts at 0.0 and readMask at 0, so an input that lacks duration yields
            // mask 0 or 2, leaving bit 0 clear.
            boolean reading = true;
            int readMask = 0;
            duration = 0.0d;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    duration = beginStructure.decodeDoubleElement(descriptor2, 0);
                    readMask |= 1;
                } else if (decodeElementIndex != 1) {
                    // Any index other than -1, 0 or 1 is passed to throwUnknownField.
                    SerializationErrors.throwUnknownField(decodeElementIndex);
                    return null;
                } else {
                    // The earlier dialogue value is passed in case index 1 appears more than once.
                    dialogueValue = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 1, (DeserializationStrategy) serializers[1].getValue(), dialogueValue);
                    readMask |= 2;
                }
            }
            mask = readMask;
            dialogue = dialogueValue;
        }
        beginStructure.endStructure(descriptor2);
        // For an input that holds only duration, the mask is 1 and dialogue stays null.
        return new CallTranscriptResponse(mask, duration, dialogue);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CallTranscriptResponse callTranscriptResponse = (CallTranscriptResponse) value;
        encoder.getClass();
        callTranscriptResponse.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        Lazy[] serializers = CallTranscriptResponse.childSerializers;
        beginStructure.encodeDoubleElement(descriptor2, 0, callTranscriptResponse.duration);
        // A null dialogue is left out unless the format asks for default values to be written.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || callTranscriptResponse.dialogue != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 1, (SerializationStrategy) serializers[1].getValue(), callTranscriptResponse.dialogue);
        }
        beginStructure.endStructure(descriptor2);
    }
}
