/*
 * Encodes and decodes VerificationPageStaticContentDocumentSelectPage with kotlinx.serialization
 * as a four-element structure: button_text, id_document_type_allowlist, title and body. A single
 * descriptor built in the static block fixes the element indices 0 to 3, and childSerializers,
 * deserialize and serialize all rely on them. The allowlist map's serializer is taken from the
 * second entry of the model's lazy array v, while body is a nullable string. Decoding records each
 * element it reads as a bit in a mask that is handed to the model's constructor. Encoding always
 * writes all four elements in index order.
 */
package unnamed;

import com.stripe.android.identity.networking.models.VerificationPageStaticContentDocumentSelectPage;

import java.util.Map;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class VerificationPageStaticContentDocumentSelectPageSerializer implements GeneratedSerializer {
    public static final VerificationPageStaticContentDocumentSelectPageSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        VerificationPageStaticContentDocumentSelectPageSerializer serializer = new VerificationPageStaticContentDocumentSelectPageSerializer();
        INSTANCE = serializer;
        // The element count 4 must match the addElement calls below, whose order assigns indices 0
        // to 3.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.stripe.android.identity.networking.models.VerificationPageStaticContentDocumentSelectPage", serializer, 4);
        // The false argument marks each element as not optional, even body, which may still hold
        // null.
        pluginGeneratedSerialDescriptor.addElement("button_text", false);
        pluginGeneratedSerialDescriptor.addElement("id_document_type_allowlist", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("body", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr;
        lazyArr = VerificationPageStaticContentDocumentSelectPage.v;
        // Entries must follow descriptor index order; index 1 resolves the lazy serializer on
        // first use.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazyArr[1].getValue(), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        Lazy[] lazyArr;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        lazyArr = VerificationPageStaticContentDocumentSelectPage.v;
        String str = null;
        Map map = null;
        String obj = null;
        String str2 = null;
        int i = 0;
        // In sequential mode every element is read in index order with no lookups, so the mask is
        // set straight to 15, that is 1|2|4|8.
        if (beginStructure.decodeSequentially()) {
            str = beginStructure.decodeStringElement(serialDescriptor, 0);
            map = (Map) beginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), null);
            str2 = beginStructure.decodeStringElement(serialDescriptor, 2);
            obj = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, null);
            i = 15;
        } else {
            boolean z = true;
            while (z) {
                // decodeElementIndex returns -1 once the input has no more elements, which stops
                // the loop.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        str = beginStructure.decodeStringElement(serialDescriptor, 0);
                        // Each index k sets bit 1 << k, so reading title (index 2) adds 4 to the
                        // mask.
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        // The map decoded so far is passed back as the previous value for this
                        // element.
                        map = (Map) beginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), map);
                        i |= 2;
                    } else if (decodeElementIndex == 2) {
                        str2 = beginStructure.decodeStringElement(serialDescriptor, 2);
                        i |= 4;
                    } else {
                        if (decodeElementIndex != 3) {
                            SerializationErrors.throwUnknownField(decodeElementIndex);
                            return null;
                        }
                        obj = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, obj);
                        i |= 8;
                    }
                } else {
                    z = false;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask travels with the values; if body never appeared, the mask is 7 and obj stays
        // null.
        return new VerificationPageStaticContentDocumentSelectPage(i, str, map, str2, obj);
    }

    @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        Lazy[] lazyArr;
        VerificationPageStaticContentDocumentSelectPage verificationPageStaticContentDocumentSelectPage = (VerificationPageStaticContentDocumentSelectPage) obj;
        encoder.getClass();
        verificationPageStaticContentDocumentSelectPage.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        lazyArr = VerificationPageStaticContentDocumentSelectPage.v;
        // Model fields c, e, i and n feed indices 0 to 3, matching the descriptor order.
        beginStructure.encodeStringElement(serialDescriptor, 0, verificationPageStaticContentDocumentSelectPage.c);
        beginStructure.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy) lazyArr[1].getValue(), verificationPageStaticContentDocumentSelectPage.e);
        beginStructure.encodeStringElement(serialDescriptor, 2, verificationPageStaticContentDocumentSelectPage.i);
        // Body goes through the nullable path, so a null value is still encoded for this element.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, verificationPageStaticContentDocumentSelectPage.n);
        beginStructure.endStructure(serialDescriptor);
    }
}
