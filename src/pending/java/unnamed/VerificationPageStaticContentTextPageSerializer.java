/*
 * Converts VerificationPageStaticContentTextPage to and from any kotlinx.serialization format as a
 * structure of three string elements, body, button_text and title, at indexes 0, 1 and 2. One
 * shared instance and one descriptor are built in the static initializer, and the descriptor's
 * element order fixes the indexes used by childSerializers, deserialize and serialize. Decoding
 * tracks which elements were seen in a bit mask that is passed to the constructor along with the
 * values.
 */
package unnamed;

import com.stripe.android.identity.networking.models.VerificationPageStaticContentTextPage;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class VerificationPageStaticContentTextPageSerializer implements GeneratedSerializer {

    public static final VerificationPageStaticContentTextPageSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        VerificationPageStaticContentTextPageSerializer verificationPageStaticContentTextPageSerializer = new VerificationPageStaticContentTextPageSerializer();
        INSTANCE = verificationPageStaticContentTextPageSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.stripe.android.identity.networking.models.VerificationPageStaticContentTextPage", verificationPageStaticContentTextPageSerializer, 3);
        // Each element is declared not optional; the order of these calls sets the indexes 0, 1
        // and 2.
        pluginGeneratedSerialDescriptor.addElement("body", false);
        pluginGeneratedSerialDescriptor.addElement("button_text", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One string serializer per element, in index order.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        String body;
        String buttonText;
        String title;
        // Bit flags of the elements that were read
        int seenMask;
        // In sequential mode the decoder supplies all elements in index order, so they are read
        // directly and every bit of the mask is set (1 + 2 + 4 = 7).
        if (input.decodeSequentially()) {
            body = input.decodeStringElement(serialDesc, 0);
            buttonText = input.decodeStringElement(serialDesc, 1);
            title = input.decodeStringElement(serialDesc, 2);
            seenMask = 7;
        } else {
            body = null;
            title = null;
            buttonText = null;
            seenMask = 0;
            boolean decoding = true;
            while (decoding) {
                // The decoder names the next element by index and returns -1 when the structure is
                // done, so elements may arrive in any order.
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    body = input.decodeStringElement(serialDesc, 0);
                    // Bits 1, 2 and 4 mark body, button text and title; for example input with
                    // only body and title gives 5 and leaves buttonText null. A repeated element
                    // overwrites the earlier value and leaves the mask unchanged.
                    seenMask |= 1;
                } else if (index == 1) {
                    buttonText = input.decodeStringElement(serialDesc, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    title = input.decodeStringElement(serialDesc, 2);
                    seenMask |= 4;
                } else {
                    // An index outside 0 to 2 is passed to throwUnknownField.
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
        }
        // The structure is closed before the object is built, so the decoder has consumed all of
        // it.
        input.endStructure(serialDesc);
        return new VerificationPageStaticContentTextPage(seenMask, body, buttonText, title);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        VerificationPageStaticContentTextPage value = (VerificationPageStaticContentTextPage) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Elements are written in index order, matching the sequential read path.
        output.encodeStringElement(serialDesc, 0, value.body);
        output.encodeStringElement(serialDesc, 1, value.buttonText);
        output.encodeStringElement(serialDesc, 2, value.title);
        output.endStructure(serialDesc);
    }
}
