/*
 * Converts CollectedDataParam to and from kotlinx.serialization formats as a ten-element structure
 * whose keys run from biometric_consent to phone_otp. The static descriptor fixes each element's
 * name and index. childSerializers supplies one nullable serializer per index in the same order,
 * and deserialize and serialize both address elements by those indices. Decoding either reads all
 * ten elements in order or loops over whatever keys the input holds, recording each element read
 * in a bitmask that is passed to the constructor. Encoding skips null fields unless the format
 * asks for defaults.
 */
package unnamed;

import com.stripe.android.identity.networking.models.CollectedDataParam;
import com.stripe.android.identity.networking.models.DobParam;
import com.stripe.android.identity.networking.models.DocumentUploadParam;
import com.stripe.android.identity.networking.models.FaceUploadParam;
import com.stripe.android.identity.networking.models.IdNumberParam;
import com.stripe.android.identity.networking.models.NameParam;
import com.stripe.android.identity.networking.models.PhoneParam;
import com.stripe.android.identity.networking.models.RequiredInternationalAddress;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Holds no per-call state: the shared INSTANCE and the static descriptor are its only fields, so
 * one object serves every call.
 */
public final class CollectedDataParamSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block so that INSTANCE is already set when the descriptor is
     * built with it; swapping the two would hand the descriptor null.
     */
    public static final CollectedDataParamSerializer INSTANCE = new CollectedDataParamSerializer();
    /**
     * Shared by both directions; the element names and indices here are the keys in the encoded
     * form, so renaming or reordering one changes that form.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The count 10 must match the number of addElement calls below, and the serial name is the
        // fully qualified model class.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.stripe.android.identity.networking.models.CollectedDataParam", INSTANCE, 10);
        // Passing true marks every element optional in the descriptor, which formats can read to
        // learn that a key may be absent.
        pluginGeneratedSerialDescriptor.addElement("biometric_consent", true);
        pluginGeneratedSerialDescriptor.addElement("id_document_front", true);
        pluginGeneratedSerialDescriptor.addElement("id_document_back", true);
        pluginGeneratedSerialDescriptor.addElement("face", true);
        pluginGeneratedSerialDescriptor.addElement("id_number", true);
        pluginGeneratedSerialDescriptor.addElement("dob", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("address", true);
        pluginGeneratedSerialDescriptor.addElement("phone", true);
        pluginGeneratedSerialDescriptor.addElement("phone_otp", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * The order and types here must match element indices 0 to 9, and every serializer is wrapped
     * as nullable to match the nullable fields.
     */
    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        KSerializer nullable = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        // Elements 1 and 2 reuse this one serializer instance.
        com.stripe.android.identity.networking.models.c documentSerializer = com.stripe.android.identity.networking.models.c.a;
        // Index 9, phone_otp, is a plain nullable String.
        return new KSerializer[]{nullable, BuiltinSerializersKt.getNullable(documentSerializer), BuiltinSerializersKt.getNullable(documentSerializer),
                BuiltinSerializersKt.getNullable(FaceUploadParamSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IdNumberParamSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(DobParamSerializer.INSTANCE), BuiltinSerializersKt.getNullable(NameParamSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(RequiredInternationalAddressSerializer.INSTANCE), BuiltinSerializersKt.getNullable(PhoneParamSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // Every read until the endStructure call goes through this CompositeDecoder.
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Boolean bool;
        DocumentUploadParam documentUploadParam;
        DocumentUploadParam documentUploadParam2;
        FaceUploadParam faceUploadParam;
        IdNumberParam idNumberParam;
        DobParam dobParam;
        NameParam nameParam;
        RequiredInternationalAddress requiredInternationalAddress;
        PhoneParam phoneParam;
        String str;
        int i;
        // Formats that guarantee all elements arrive in index order take this branch and read each
        // index exactly once, with null as the previous value.
        if (beginStructure.decodeSequentially()) {
            bool = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, null);
            documentUploadParam2 = (DocumentUploadParam) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, com.stripe.android.identity.networking.models.c.a, null);
            documentUploadParam = (DocumentUploadParam) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, com.stripe.android.identity.networking.models.c.a, null);
            faceUploadParam = (FaceUploadParam) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, FaceUploadParamSerializer.INSTANCE, null);
            idNumberParam = (IdNumberParam) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, IdNumberParamSerializer.INSTANCE, null);
            dobParam = (DobParam) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, DobParamSerializer.INSTANCE, null);
            nameParam = (NameParam) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, NameParamSerializer.INSTANCE, null);
            requiredInternationalAddress = (RequiredInternationalAddress) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, RequiredInternationalAddressSerializer.INSTANCE, null);
            phoneParam = (PhoneParam) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, PhoneParamSerializer.INSTANCE, null);
            str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, null);
            // all ten elements are present
            i = 1023;
        } else {
            // The key-by-key path starts every field at null and the mask at zero, so a key absent
            // from the input leaves its field null and its bit clear.
            bool = null;
            str = null;
            phoneParam = null;
            requiredInternationalAddress = null;
            nameParam = null;
            dobParam = null;
            idNumberParam = null;
            faceUploadParam = null;
            documentUploadParam = null;
            documentUploadParam2 = null;
            i = 0;
            boolean z = true;
            while (z) {
                // The decoder returns the index of the next key it finds, in whatever order the
                // input holds them, or -1 once the structure has no more keys.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    // On -1 the switch breaks, and the while test then sees z as false and ends
                    // the loop.
                    case -1:
                        z = false;
                        break;
                    case 0:
                        // Each case passes the field's current value as previousValue, so a key
                        // that appears twice hands its earlier result to the decoder.
                        bool = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, bool);
                        // Bit k of the mask marks element k as read. For example, input holding
                        // only face and dob leaves the mask at 8 | 32 = 40, against 1023 on the
                        // sequential path.
                        i |= 1;
                        break;
                    case 1:
                        // Element 1 lands in documentUploadParam2, which goes to the constructor
                        // before documentUploadParam, so the argument order follows element index,
                        // not variable name.
                        documentUploadParam2 = (DocumentUploadParam) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, com.stripe.android.identity.networking.models.c.a, documentUploadParam2);
                        i |= 2;
                        break;
                    case 2:
                        documentUploadParam = (DocumentUploadParam) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, com.stripe.android.identity.networking.models.c.a, documentUploadParam);
                        i |= 4;
                        break;
                    case 3:
                        faceUploadParam = (FaceUploadParam) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, FaceUploadParamSerializer.INSTANCE, faceUploadParam);
                        i |= 8;
                        break;
                    case 4:
                        idNumberParam = (IdNumberParam) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, IdNumberParamSerializer.INSTANCE, idNumberParam);
                        i |= 16;
                        break;
                    case 5:
                        dobParam = (DobParam) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, DobParamSerializer.INSTANCE, dobParam);
                        i |= 32;
                        break;
                    case 6:
                        nameParam = (NameParam) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, NameParamSerializer.INSTANCE, nameParam);
                        i |= 64;
                        break;
                    case 7:
                        requiredInternationalAddress = (RequiredInternationalAddress) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, RequiredInternationalAddressSerializer.INSTANCE, requiredInternationalAddress);
                        i |= 128;
                        break;
                    case 8:
                        phoneParam = (PhoneParam) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, PhoneParamSerializer.INSTANCE, phoneParam);
                        i |= 256;
                        break;
                    case 9:
                        str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, str);
                        i |= 512;
                        break;
                    default:
                        // Any index other than -1 through 9 is handed to
                        // DecodeErrors.unknownElementIndex, and if that call returns, deserialize
                        // returns null at once.
                        DecodeErrors.unknownElementIndex(decodeElementIndex);
                        return null;
                }
            }
        }
        // Pairs with the beginStructure call; both decode paths reach it before the object is
        // built.
        beginStructure.endStructure(serialDescriptor);
        // The constructor takes the mask first, then the ten values in element order 0 to 9.
        return new CollectedDataParam(i, bool, documentUploadParam2, documentUploadParam, faceUploadParam, idNumberParam, dobParam, nameParam, requiredInternationalAddress, phoneParam, str);
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException for anything but a CollectedDataParam.
        CollectedDataParam collectedDataParam = (CollectedDataParam) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Field e is written as element 1, id_document_front, and field i as element 2,
        // id_document_back; swapping these locals would swap the front and back keys in the
        // output.
        DocumentUploadParam documentUploadParam = collectedDataParam.e;
        DocumentUploadParam documentUploadParam2 = collectedDataParam.i;
        Boolean bool = collectedDataParam.c;
        // An element is written when it is non-null or when the format asks for defaults to be
        // encoded; otherwise a null field is left out of the output entirely.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || bool != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, bool);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || documentUploadParam != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, com.stripe.android.identity.networking.models.c.a, documentUploadParam);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || documentUploadParam2 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, com.stripe.android.identity.networking.models.c.a, documentUploadParam2);
        }
        // The remaining fields follow the same rule, one field per index, from n at index 3
        // through X at index 9.
        FaceUploadParam faceUploadParam = collectedDataParam.n;
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || faceUploadParam != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, FaceUploadParamSerializer.INSTANCE, faceUploadParam);
        }
        IdNumberParam idNumberParam = collectedDataParam.v;
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || idNumberParam != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, IdNumberParamSerializer.INSTANCE, idNumberParam);
        }
        DobParam dobParam = collectedDataParam.w;
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || dobParam != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, DobParamSerializer.INSTANCE, dobParam);
        }
        NameParam nameParam = collectedDataParam.x;
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || nameParam != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, NameParamSerializer.INSTANCE, nameParam);
        }
        RequiredInternationalAddress requiredInternationalAddress = collectedDataParam.y;
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || requiredInternationalAddress != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, RequiredInternationalAddressSerializer.INSTANCE, requiredInternationalAddress);
        }
        PhoneParam phoneParam = collectedDataParam.z;
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || phoneParam != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, PhoneParamSerializer.INSTANCE, phoneParam);
        }
        String str = collectedDataParam.X;
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || str != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, str);
        }
        // Ends the structure after all ten checks have run, whether or not any element was
        // written; with every field null and no defaults requested, the output is an empty
        // structure.
        beginStructure.endStructure(serialDescriptor);
    }
}
