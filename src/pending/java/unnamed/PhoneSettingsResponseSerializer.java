/*
 * Serializer for PhoneSettingsResponse, which has two optional nullable fields, autoRecord and
 * callTranscription. A single instance is created in the static block together with a descriptor
 * that lists both fields in index order. deserialize reads the fields either in one sequential
 * pass or by index in a loop, and records which fields were present in a bit mask that goes to the
 * PhoneSettingsResponse constructor. serialize writes a field only when it is non-null or the
 * format asks for defaults.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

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

public final class PhoneSettingsResponseSerializer implements GeneratedSerializer {

    public static final PhoneSettingsResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PhoneSettingsResponseSerializer serializer = new PhoneSettingsResponseSerializer();
        INSTANCE = serializer;

        // The 2 is the element count, and the true flag on each addElement marks that field
        // optional, so the input may omit it.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.response.account.PhoneSettingsResponse", serializer, 2);
        pluginGeneratedSerialDescriptor.addElement("autoRecord", true);
        pluginGeneratedSerialDescriptor.addElement("callTranscription", true);

        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Order must match the descriptor indices: slot 0 is Boolean and slot 1 is the call
        // transcription serializer, both wrapped to accept null.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(CallTranscriptionSettingSerializer.INSTANCE)
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {

        Boolean autoRecord;
        CallTranscriptionResponse callTranscription;
        int i;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        if (beginStructure.decodeSequentially()) {
            autoRecord = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor2, 0, BooleanSerializer.INSTANCE, null);
            callTranscription = (CallTranscriptionResponse) beginStructure.decodeNullableSerializableElement(descriptor2, 1, CallTranscriptionSettingSerializer.INSTANCE, null);
            // In sequential mode both fields are always read, so the presence mask is 3, meaning
            // bits 1 and 2 together.
            i = 3;
        } else {
            autoRecord = null;
            CallTranscriptionResponse callTranscription2 = null;
            boolean z = true;
            i = 0;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                // decodeElementIndex returns -1 once no fields remain, which ends the loop.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        autoRecord = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor2, 0, BooleanSerializer.INSTANCE, autoRecord);
                        // Bit 1 records that autoRecord was present, and the earlier value is
                        // passed in as the old value, so a repeated key decodes over it.
                        i |= 1;
                    } else if (decodeElementIndex != 1) {
                        // Any index other than 0 or 1 goes to DecodingSupport, and null is
                        // returned without ending the structure.
                        DecodingSupport.handleUnknownIndex(decodeElementIndex);
                        return null;
                    } else {
                        callTranscription2 = (CallTranscriptionResponse) beginStructure.decodeNullableSerializableElement(descriptor2, 1, CallTranscriptionSettingSerializer.INSTANCE, callTranscription2);
                        // Bit 2 records callTranscription; for example, input holding only
                        // callTranscription leaves the mask at 2 and autoRecord null.
                        i |= 2;
                    }
                } else {
                    z = false;
                }
            }
            callTranscription = callTranscription2;
        }
        beginStructure.endStructure(descriptor2);
        return new PhoneSettingsResponse(i, autoRecord, callTranscription);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {

        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(obj, "value");
        PhoneSettingsResponse phoneSettingsResponse = (PhoneSettingsResponse) obj;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // A null field is skipped unless the encoder wants defaults written, which leaves it
        // absent from the output.
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || phoneSettingsResponse.autoRecord != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, BooleanSerializer.INSTANCE, phoneSettingsResponse.autoRecord);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || phoneSettingsResponse.callTranscription != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 1, CallTranscriptionSettingSerializer.INSTANCE, phoneSettingsResponse.callTranscription);
        }
        beginStructure.endStructure(descriptor2);
    }
}
