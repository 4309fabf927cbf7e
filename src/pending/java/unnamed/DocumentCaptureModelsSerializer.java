/*
 * Converts the document-capture model settings, an id detector URL and a minimum float score, for
 * kotlinx.serialization. Both elements are marked not optional in the descriptor, with index 0 for
 * the URL and 1 for the score. deserialize, serialize and childSerializers follow that order.
 */
package unnamed;

import com.stripe.android.identity.networking.models.VerificationPageStaticContentDocumentCaptureModels;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DocumentCaptureModelsSerializer implements GeneratedSerializer {

    public static final DocumentCaptureModelsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DocumentCaptureModelsSerializer instance = new DocumentCaptureModelsSerializer();
        PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor("com.stripe.android.identity.networking.models.VerificationPageStaticContentDocumentCaptureModels", instance, 2);
        serialDescriptor.addElement("id_detector_url", false);
        serialDescriptor.addElement("id_detector_min_score", false);
        INSTANCE = instance;
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {

        return new KSerializer[]{StringSerializer.INSTANCE, FloatSerializer.INSTANCE};
    }

    @Override
    public VerificationPageStaticContentDocumentCaptureModels deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DocumentCaptureModelsSerializer.descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
        float minScore;
        int seen;
        String url;
        // Sequential decoding reads both elements directly and records mask 3.
        if (decoder2.decodeSequentially()) {
            url = decoder2.decodeStringElement(descriptor, 0);
            minScore = decoder2.decodeFloatElement(descriptor, 1);
            seen = 3;
        } else {
            boolean reading = true;
            // These starting values, score 0.0 and URL null, remain only when an element never
            // appears, and its mask bit then stays clear.
            minScore = 0.0f;
            seen = 0;
            url = null;
            while (reading) {
                int element = decoder2.decodeElementIndex(descriptor);
                if (element == -1) {
                    reading = false;
                } else if (element == 0) {
                    url = decoder2.decodeStringElement(descriptor, 0);
                    seen |= 1;
                } else if (element == 1) {
                    minScore = decoder2.decodeFloatElement(descriptor, 1);
                    seen |= 2;
                } else {
                    // An index outside 0 and 1 goes to the unknown-field helper, and the method
                    // returns null.
                    SerializationErrors.throwUnknownField(element);
                    return null;
                }
            }
        }
        decoder2.endStructure(descriptor);
        // Arguments go in the order URL, score, mask, unlike AssociatedObject2, which takes the
        // mask first.
        return new VerificationPageStaticContentDocumentCaptureModels(url, minScore, seen);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        VerificationPageStaticContentDocumentCaptureModels obj = (VerificationPageStaticContentDocumentCaptureModels) o;
        SerialDescriptor descriptor = DocumentCaptureModelsSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Field c is written as element 0 and e as element 1. Neither write has a default check,
        // so both are always encoded.
        compositeEncoder.encodeStringElement(descriptor, 0, obj.c);
        compositeEncoder.encodeFloatElement(descriptor, 1, obj.e);
        compositeEncoder.endStructure(descriptor);
    }
}
