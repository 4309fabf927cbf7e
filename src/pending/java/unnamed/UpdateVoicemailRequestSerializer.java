/*
 * kotlinx.serialization serializer for UpdateVoicemailRequest, a structure with one required
 * string element, name. One shared INSTANCE and its descriptor are created in the static
 * initializer. deserialize handles both sequential and indexed decoding, records in a bitmask
 * whether name was read, and passes that mask with the value to the UpdateVoicemailRequest
 * constructor. serialize writes name as element 0.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UpdateVoicemailRequestSerializer implements GeneratedSerializer {
    public static final UpdateVoicemailRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UpdateVoicemailRequestSerializer updateVoicemailRequestSerializer = new UpdateVoicemailRequestSerializer();
        INSTANCE = updateVoicemailRequestSerializer;
        // The serial name is the full network model class name; the last argument is the element
        // count, 1. addElement with false marks name as required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.request.account.UpdateVoicemailRequest", updateVoicemailRequestSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public UpdateVoicemailRequestSerializer() {
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String str;
        // i is the seen-elements mask: bit 0 set means name was read. Sequential decoding reads
        // every element, so it starts at 1.
        int i = 1;
        if (beginStructure.decodeSequentially()) {
            str = beginStructure.decodeStringElement(serialDescriptor, 0);
        } else {
            str = null;
            i = 0;
            boolean z = true;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
                if (decodeElementIndex == -1) {
                    z = false;
                } else {
                    if (decodeElementIndex != 0) {
                        // Any index other than 0 goes to CompositeAdapter.throwUnknownField.
                        CompositeAdapter.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                    // If name appears more than once, the later value wins.
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i = 1;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // With no name element the mask stays 0 and str stays null, and both go to the constructor
        // as they are.
        return new UpdateVoicemailRequest(i, str);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        UpdateVoicemailRequest updateVoicemailRequest = (UpdateVoicemailRequest) obj;
        encoder.getClass();
        // The getClass calls only dereference the encoder and the value, so a null argument throws
        // before anything is written.
        updateVoicemailRequest.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // name is always written, as element 0.
        beginStructure.encodeStringElement(serialDescriptor, 0, updateVoicemailRequest.name);
        beginStructure.endStructure(serialDescriptor);
    }
}
