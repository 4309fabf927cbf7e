/*
 * Serializer for FeedbackSerializable as a four-element structure of rating, feedbackType,
 * userText and callQuality, all marked non-optional. serialize writes the four elements in index
 * order, with nullable wrappers for userText and callQuality. deserialize reads them in one
 * sequential pass or by element index, building a bitmask of the elements that arrived, and passes
 * it with the values to the FeedbackSerializable constructor. childSerializers and both directions
 * share the lazily created feedbackType serializer at index 1 of
 * FeedbackSerializable.lazySerializers.
 */
package unnamed;

import com.telmelia.models.account.Feedback$FeedbackType;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

// Kotlinx Serialization generated serializer for FeedbackSerializable
public final class FeedbackSerializer implements GeneratedSerializer {

    public static final FeedbackSerializer instance;

    private static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor constructor takes
        // it.
        FeedbackSerializer serializer = new FeedbackSerializer();
        instance = serializer;

        // The element count 4 must match the addElement calls below and the indices 0 to 3 used in
        // deserialize and serialize.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.feature.feedback.FeedbackSerializable", serializer, 4);
        // The false flag marks each element as non-optional.
        pluginDescriptor.addElement("rating", false);
        pluginDescriptor.addElement("feedbackType", false);
        pluginDescriptor.addElement("userText", false);
        pluginDescriptor.addElement("callQuality", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazies = FeedbackSerializable.lazySerializers;
        // Array order follows element indices 0 to 3; the last two serializers are wrapped to
        // accept null.
        return new KSerializer[] {
            IntSerializer.INSTANCE,
            (KSerializer)lazies[1].getValue(),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(CallQualitySerializer2.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int rating;
        Feedback$FeedbackType feedbackType;
        String userText;
        CallQuality3 callQuality;
        int i;
        // getClass() throws NullPointerException here when decoder is null.
        decoder.getClass();
        SerialDescriptor descriptor = FeedbackSerializer.descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
        Lazy[] lazies = FeedbackSerializable.lazySerializers;
        // In the sequential path the format supplies every element in index order, so every bit is
        // set: 15 is binary 1111, one bit per element.
        if(decoder2.decodeSequentially()) {
            rating = decoder2.decodeIntElement(descriptor, 0);
            feedbackType = (Feedback$FeedbackType)decoder2.decodeSerializableElement(descriptor, 1, ((DeserializationStrategy)lazies[1].getValue()), null);
            String decodedUserText = (String)decoder2.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
            CallQuality3 decodedCallQuality = (CallQuality3)decoder2.decodeNullableSerializableElement(descriptor, 3, CallQualitySerializer2.INSTANCE, null);
            callQuality = decodedCallQuality;
            userText = decodedUserText;
            i = 15;
        }
        else {
            // These defaults stand until a matching index is decoded, and an element that never
            // arrives leaves its bit clear; input with only rating and userText gives i = 1 | 4 =
            // 5.
            rating = 0;
            i = 0;
            feedbackType = null;
            userText = null;
            callQuality = null;

            boolean continueDecoding = true;
            while(continueDecoding) {
                int index = decoder2.decodeElementIndex(descriptor);
                switch(index) {
                    // An index of -1 means no elements remain.
                    case -1: {
                        continueDecoding = false;
                        break;
                    }
                    case 0: {
                        rating = decoder2.decodeIntElement(descriptor, 0);
                        i |= 1;
                        break;
                    }
                    case 1: {
                        // The current value is passed back as the previous value, which the format
                        // can use if the same element appears again.
                        feedbackType = (Feedback$FeedbackType)decoder2.decodeSerializableElement(descriptor, 1, ((DeserializationStrategy)lazies[1].getValue()), feedbackType);
                        i |= 2;
                        break;
                    }
                    case 2: {
                        userText = (String)decoder2.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, userText);
                        i |= 4;
                        break;
                    }
                    case 3: {
                        callQuality = (CallQuality3)decoder2.decodeNullableSerializableElement(descriptor, 3, CallQualitySerializer2.INSTANCE, callQuality);
                        i |= 8;
                        break;
                    }
                    default: {
                        // Any index other than -1 through 3 is passed to throwUnknownField, and no
                        // object is built.
                        CompositeAdapter.throwUnknownField(index);
                        return null;
                    }
                }
            }
        }

        // The structure is ended on both paths before the object is built.
        decoder2.endStructure(descriptor);
        return new FeedbackSerializable(i, rating, feedbackType, userText, callQuality);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return FeedbackSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FeedbackSerializable value = (FeedbackSerializable)obj;
        encoder.getClass();
        // A null value is rejected before anything is written.
        value.getClass();
        SerialDescriptor descriptor = FeedbackSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Lazy[] lazies = FeedbackSerializable.lazySerializers;
        // All four elements are written unconditionally in index order, including a null userText
        // or callQuality.
        output.encodeIntElement(descriptor, 0, value.rating);
        output.encodeSerializableElement(descriptor, 1, ((SerializationStrategy)lazies[1].getValue()), value.feedbackType);
        output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.userText);
        output.encodeNullableSerializableElement(descriptor, 3, CallQualitySerializer2.INSTANCE, value.callQuality);
        output.endStructure(descriptor);
    }
}
