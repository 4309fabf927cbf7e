/*
 * kotlinx.serialization serializer for VerificationPageRequirements, a structure with one required
 * element, missing, whose serializer is taken lazily from VerificationPageRequirements.e[0]. The
 * descriptor and INSTANCE are built once in the static block. deserialize and serialize both open
 * and close a structure on that descriptor and move only element 0.
 */
package unnamed;

import com.stripe.android.identity.networking.models.VerificationPageRequirements;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class VerificationPageRequirementsSerializer implements GeneratedSerializer {
    public static final VerificationPageRequirementsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        VerificationPageRequirementsSerializer serializer = new VerificationPageRequirementsSerializer();
        INSTANCE = serializer;

        PluginGeneratedSerialDescriptor firstPlugin = new PluginGeneratedSerialDescriptor(
                "com.stripe.android.identity.networking.models.VerificationPageRequirements", serializer, 1);
        // false marks missing as not optional, and the descriptor was created with an element
        // count of 1 to match.
        firstPlugin.addElement("missing", false);
        descriptor = firstPlugin;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[] { (KSerializer) VerificationPageRequirements.e[0].getValue() };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Lazy[] serializers;
        SerialDescriptor descriptor;
        boolean isDecoding;

        decoder.getClass();
        descriptor = this.getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        serializers = VerificationPageRequirements.e;
        isDecoding = true;

        List missing = null;
        // fieldIndex is a seen-elements mask passed to the model constructor. Bit 0 becomes 1 once
        // missing is decoded, so an object with the key yields 1 and an empty one yields 0.
        int fieldIndex = 0;

        // In sequential mode the decoder supplies elements in order, so element 0 is read once
        // with no index lookup.
        if (composite.decodeSequentially()) {
            missing = (List) composite.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)serializers[0].getValue(), null);
            fieldIndex = 1;
        } else {
            while (isDecoding) {
                // decodeElementIndex returns -1 when the structure is finished. Index 0 decodes
                // the list, passing the value decoded so far as the previous value, and any other
                // index is rejected as unknown.
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        missing = (List) composite.decodeSerializableElement(descriptor, 0, (DeserializationStrategy)serializers[0].getValue(), missing);
                        fieldIndex = 1;
                    } else {
                        CompositeAdapter.throwUnknownField(index);
                        return null;
                    }
                } else {
                    isDecoding = false;
                }
            }
        }

        composite.endStructure(descriptor);
        return new VerificationPageRequirements(fieldIndex, missing);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        VerificationPageRequirements requirements;

        requirements = (VerificationPageRequirements)value;
        encoder.getClass();
        requirements.getClass();

        SerialDescriptor descriptor = this.getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Element 0 is always written from requirements.c, using the same lazy serializer as
        // decoding.
        composite.encodeSerializableElement(descriptor, 0, (SerializationStrategy)VerificationPageRequirements.e[0].getValue(), requirements.c);
        composite.endStructure(descriptor);
    }
}
