/*
 * A kotlinx.serialization serializer for VerificationPageStaticConsentLineContent, an object of
 * two elements. The icon is at index 0, handled by the serializer held in the model's lazy array
 * i, and content is at index 1 as a string. The descriptor built once in the static block names
 * both elements, and deserialize, serialize and childSerializers all follow that index order.
 * deserialize records which elements arrived in a bit mask and passes it to the model's
 * constructor.
 */
package unnamed;

import com.stripe.android.identity.networking.models.VerificationPageIconType;
import com.stripe.android.identity.networking.models.VerificationPageStaticConsentLineContent;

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

public final class VerificationPageStaticConsentLineContentSerializer implements GeneratedSerializer {
    public static final VerificationPageStaticConsentLineContentSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        VerificationPageStaticConsentLineContentSerializer serializer = new VerificationPageStaticConsentLineContentSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "com.stripe.android.identity.networking.models.VerificationPageStaticConsentLineContent",
                serializer, 2);
        // The false flag marks each element as not optional.
        pluginDescriptor.addElement("icon", false);
        pluginDescriptor.addElement("content", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // These follow the same order as the descriptor: index 0 is the lazy icon serializer and
        // index 1 is StringSerializer.
        return new KSerializer[] {
                (KSerializer) VerificationPageStaticConsentLineContent.i[0].getValue(),
                StringSerializer.INSTANCE,
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        VerificationPageIconType icon;
        String content;
        int bitMask;

        decoder.getClass();
        SerialDescriptor descriptor = VerificationPageStaticConsentLineContentSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] lazies = VerificationPageStaticConsentLineContent.i;
        // A decoder that reads sequentially delivers both elements in order, so the mask is set to
        // 3 (bits 0 and 1) without checking.
        if (composite.decodeSequentially()) {
            icon = (VerificationPageIconType) composite.decodeSerializableElement(descriptor, 0,
                    (DeserializationStrategy) lazies[0].getValue(), null);
            content = composite.decodeStringElement(descriptor, 1);
            bitMask = 3;
        } else {
            icon = null;
            content = null;
            bitMask = 0;
            boolean more = true;
            // Index -1 is the decoder's end marker. For input with only content, the loop sees 1
            // then -1, leaving bitMask at 2 and icon null.
            while (more) {
                int index = composite.decodeElementIndex(descriptor);
                if (index == -1) {
                    more = false;
                } else if (index == 0) {
                    icon = (VerificationPageIconType) composite.decodeSerializableElement(descriptor, 0,
                            (DeserializationStrategy) lazies[0].getValue(), icon);
                    bitMask |= 1;
                } else if (index == 1) {
                    content = composite.decodeStringElement(descriptor, 1);
                    bitMask |= 2;
                } else {
                    SerializationErrors.throwUnknownField(index);
                    return null;
                }
            }
        }
        // endStructure runs on both the sequential and the indexed path before the model is built.
        composite.endStructure(descriptor);
        return new VerificationPageStaticConsentLineContent(bitMask, icon, content);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        VerificationPageStaticConsentLineContent value = (VerificationPageStaticConsentLineContent) obj;
        encoder.getClass();
        value.getClass();
        SerialDescriptor descriptor = VerificationPageStaticConsentLineContentSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Writes value.c at index 0 with the same lazily held serializer used for reading, then
        // writes value.e at index 1 as a string.
        SerializationStrategy serializer = (SerializationStrategy) VerificationPageStaticConsentLineContent.i[0].getValue();
        VerificationPageIconType iconType = value.c;
        composite.encodeSerializableElement(descriptor, 0, serializer, iconType);
        composite.encodeStringElement(descriptor, 1, value.e);
        composite.endStructure(descriptor);
    }
}
