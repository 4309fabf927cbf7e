/*
 * kotlinx.serialization serializer for an identity-verification welcome page with three required
 * strings and a required list of lines. The list's serializer is not built here: childSerializers,
 * deserialize and serialize each take it lazily from slot 3 of the model's static v array.
 * deserialize fills locals and a bitmask of seen elements and passes both to the model's
 * constructor. serialize writes all four elements by index without skipping any.
 */
package unnamed;

import com.stripe.android.identity.networking.models.VerificationPageStaticContentIndividualWelcomePage;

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
import kotlinx.serialization.internal.StringSerializer;

public final class VerificationWelcomePageSerializer implements GeneratedSerializer {

    public static final VerificationWelcomePageSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        VerificationWelcomePageSerializer serializer = new VerificationWelcomePageSerializer();
        INSTANCE = serializer;
        // The count 4 matches the four addElement calls. Every flag is false, so all four elements
        // are required.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                "com.stripe.android.identity.networking.models.VerificationPageStaticContentIndividualWelcomePage",
                serializer, 4);
        desc.addElement("get_started_button_text", false);
        desc.addElement("title", false);
        desc.addElement("privacy_policy", false);
        desc.addElement("lines", false);
        descriptor = desc;
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] lazyArr = VerificationPageStaticContentIndividualWelcomePage.v;
        KSerializer[] serial = new KSerializer[4];
        StringSerializer str = StringSerializer.INSTANCE;
        serial[0] = str;
        serial[1] = str;
        serial[2] = str;
        // Only slot 3 of v is read here. It is cast to KSerializer, so that slot must hold the
        // serializer for element 3, lines.
        serial[3] = (KSerializer) lazyArr[3].getValue();
        return serial;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        Lazy[] lazyArr = VerificationPageStaticContentIndividualWelcomePage.v;

        String getStartedButtonText = null;
        String title = null;
        String privacyPolicy = null;
        List lines = null;
        // Bits 1, 2, 4 and 8 mark elements 0 to 3. Reading all four gives 15, and a page read
        // without lines gives 7.
        int mask = 0;

        // On the sequential path all four elements are read in descriptor order, and mask is set
        // straight to 15.
        if (input.decodeSequentially()) {
            getStartedButtonText = input.decodeStringElement(desc, 0);
            title = input.decodeStringElement(desc, 1);
            privacyPolicy = input.decodeStringElement(desc, 2);
            lines = (List) input.decodeSerializableElement(desc, 3, (DeserializationStrategy) lazyArr[3].getValue(), null);
            mask = 15;
        } else {
            boolean readingFields = true;
            while (readingFields) {
                // The loop runs until -1 and takes elements in input order. Any index above 3 goes
                // to throwUnknownField and returns null without calling endStructure.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    readingFields = false;
                } else if (index == 0) {
                    getStartedButtonText = input.decodeStringElement(desc, 0);
                    mask |= 1;
                } else if (index == 1) {
                    title = input.decodeStringElement(desc, 1);
                    mask |= 2;
                } else if (index == 2) {
                    privacyPolicy = input.decodeStringElement(desc, 2);
                    mask |= 4;
                } else if (index == 3) {
                    // The earlier lines value is passed as the previous value, so for a repeated
                    // lines key the list deserializer receives what was already read.
                    lines = (List) input.decodeSerializableElement(desc, 3, (DeserializationStrategy) lazyArr[3].getValue(), lines);
                    mask |= 8;
                } else {
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
        }

        input.endStructure(desc);
        // Elements never seen reach the constructor as null, alongside the mask that shows which
        // ones were present.
        return new VerificationPageStaticContentIndividualWelcomePage(mask, getStartedButtonText, title, privacyPolicy, lines);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        VerificationPageStaticContentIndividualWelcomePage page = (VerificationPageStaticContentIndividualWelcomePage) value;
        encoder.getClass();
        page.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Lazy[] lazyArr = VerificationPageStaticContentIndividualWelcomePage.v;

        // Fields c, e, i and n are written as elements 0 to 3, so each one's position here must
        // stay matched to the descriptor order.
        output.encodeStringElement(desc, 0, page.c);
        output.encodeStringElement(desc, 1, page.e);
        output.encodeStringElement(desc, 2, page.i);
        output.encodeSerializableElement(desc, 3, (SerializationStrategy) lazyArr[3].getValue(), page.n);
        output.endStructure(desc);
    }
}
