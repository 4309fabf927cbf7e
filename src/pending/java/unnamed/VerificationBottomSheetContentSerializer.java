/*
 * kotlinx.serialization serializer for VerificationPageStaticContentBottomSheetContent, a
 * structure of three elements in a fixed order: the string "bottomsheet_id", the nullable string
 * "title" and "lines". The serializer for "lines" comes from the model class's lazy array.
 * deserialize reads the elements either in order or by looping over decodeElementIndex, then
 * passes a bitmask of the elements it saw to the model's constructor. serialize writes all three
 * elements in index order. The one descriptor is built in the static initializer and shared by
 * every call.
 */
package unnamed;

import com.stripe.android.identity.networking.models.VerificationPageStaticContentBottomSheetContent;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class VerificationBottomSheetContentSerializer implements GeneratedSerializer {
    public static final VerificationBottomSheetContentSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new VerificationBottomSheetContentSerializer();
        // The element count 3 must match the addElement calls below, and each false flag marks its
        // element as not optional.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.stripe.android.identity.networking.models.VerificationPageStaticContentBottomSheetContent", INSTANCE, 3);
        serialDesc.addElement("bottomsheet_id", false);
        serialDesc.addElement("title", false);
        serialDesc.addElement("lines", false);
        descriptor = serialDesc;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = VerificationPageStaticContentBottomSheetContent.n;
        return new KSerializer[] {StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), ((KSerializer) lazyArr[2].getValue())};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        int i;
        Object obj;
        String str;
        String str2;
        decoder.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Lazy[] lazyArr = VerificationPageStaticContentBottomSheetContent.n;
        int i2 = 1;
        // In sequential mode all three elements are read in index order without asking for
        // indexes, and the mask is set to 7 (bits 1, 2 and 4), marking every element as present.
        if (beginStructure.decodeSequentially()) {
            str2 = beginStructure.decodeStringElement(descriptor2, 0);
            str = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, null);
            obj = beginStructure.decodeSerializableElement(descriptor2, 2, (DeserializationStrategy) lazyArr[2].getValue(), null);
            i = 7;
        } else {
            String str3 = null;
            String str4 = null;
            Object obj2 = null;
            int i3 = 0;
            // i2 starts at 1 and acts as the loop flag; it drops to 0 when decodeElementIndex
            // returns -1, the end-of-structure value.
            while (i2 != 0) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex != 2) {
                                // An index outside 0 to 2 is passed to throwUnknownField.
                                CompositeAdapter.throwUnknownField(decodeElementIndex);
                                return null;
                            }
                            // The previous value is passed back in, so a repeated element is
                            // decoded against it, and bit 4 marks lines as seen.
                            obj = beginStructure.decodeSerializableElement(descriptor2, 2, (DeserializationStrategy) lazyArr[2].getValue(), obj2);
                            i3 |= 4;
                            obj2 = obj;
                        } else {
                            str = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str4);
                            i3 |= 2;
                            str4 = str;
                        }
                    } else {
                        // Bit 1 records the id. For example, a payload with only the id and lines
                        // ends with mask 5, which is passed to the model constructor along with
                        // the values.
                        str2 = beginStructure.decodeStringElement(descriptor2, 0);
                        i3 |= 1;
                        str3 = str2;
                    }
                } else {
                    i2 = 0;
                }
            }
            i = i3;
            str2 = str3;
            str = str4;
            obj = obj2;
        }
        // endStructure follows the last element read on either path, before the model is
        // constructed.
        beginStructure.endStructure(descriptor2);
        return new VerificationPageStaticContentBottomSheetContent(i, str2, str, (List) obj);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        VerificationPageStaticContentBottomSheetContent verificationPageStaticContentBottomSheetContent = (VerificationPageStaticContentBottomSheetContent) obj;
        encoder.getClass();
        verificationPageStaticContentBottomSheetContent.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        Lazy[] lazyArr = VerificationPageStaticContentBottomSheetContent.n;
        // Model fields c, e and i map to elements 0, 1 and 2. The title goes through the nullable
        // encoder, so it may be null.
        beginStructure.encodeStringElement(descriptor2, 0, verificationPageStaticContentBottomSheetContent.c);
        beginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, verificationPageStaticContentBottomSheetContent.e);
        beginStructure.encodeSerializableElement(descriptor2, 2, (SerializationStrategy) lazyArr[2].getValue(), verificationPageStaticContentBottomSheetContent.i);
        beginStructure.endStructure(descriptor2);
    }
}
