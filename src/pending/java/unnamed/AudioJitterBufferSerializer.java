/*
 * kotlinx.serialization serializer for JitterBufferConfig, with two optional int elements:
 * jitterBufferMinDelayMs (index 0) and jitterBufferMaxPackets (index 1). serialize writes an
 * element only when it differs from its default (40 and 30) or the format asks for defaults.
 * deserialize records which elements were present in a bitmask passed to the JitterBufferConfig
 * constructor together with the decoded values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AudioJitterBufferSerializer implements GeneratedSerializer {
    public static final AudioJitterBufferSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor is built in the static initialiser so the shared INSTANCE and descriptor
        // exist before any serialize or deserialize call; both elements are flagged optional.
        AudioJitterBufferSerializer audioJitterBufferSerializer = new AudioJitterBufferSerializer();
        INSTANCE = audioJitterBufferSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("com.telmelia.featureflag.jsonflags.TwilioCallPreferencesConfig.AudioJitterBuffer", audioJitterBufferSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("jitterBufferMinDelayMs", true);
        pluginGeneratedSerialDescriptor.addElement("jitterBufferMaxPackets", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // One IntSerializer per element, in descriptor index order.
        return new KSerializer[]{intSerializer, intSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JitterBufferConfig value = (JitterBufferConfig) obj;
        // getClass calls act as null checks on the encoder and value.
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder encoderStruct = encoder.beginStructure(serialDesc);
        // With the format's default-skipping, a minDelayMs of exactly 40 is omitted; any other
        // value, e.g. 50, is always written.
        if (encoderStruct.shouldEncodeElementDefault(serialDesc, 0) || value.minDelayMs != 40) {
            encoderStruct.encodeIntElement(serialDesc, 0, value.minDelayMs);
        }
        if (encoderStruct.shouldEncodeElementDefault(serialDesc, 1) || value.maxPackets != 30) {
            encoderStruct.encodeIntElement(serialDesc, 1, value.maxPackets);
        }
        encoderStruct.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder decoderStruct = decoder.beginStructure(serialDesc);
        // index holds element 1 (maxPackets), c holds element 0 (minDelayMs), and i collects
        // presence bits.
        int index = 0;
        boolean decodeNext = true;
        int i = 0;
        int c = 0;
        // In sequential mode both elements are read in order and marked present with mask 3.
        if (decoderStruct.decodeSequentially()) {
            c = decoderStruct.decodeIntElement(serialDesc, 0);
            index = decoderStruct.decodeIntElement(serialDesc, 1);
            i = 3;
        } else {
            while (decodeNext) {
                int indx = decoderStruct.decodeElementIndex(serialDesc);
                // -1 means no more elements. Any index other than 0 or 1 is reported as an unknown
                // field and stops decoding.
                if (indx != -1) {
                    if (indx == 0) {
                        c = decoderStruct.decodeIntElement(serialDesc, 0);
                        i |= 1;
                    } else if (indx == 1) {
                        index = decoderStruct.decodeIntElement(serialDesc, 1);
                        i |= 2;
                    } else {
                        CompositeAdapter.throwUnknownField(indx);
                        return null;
                    }
                } else {
                    decodeNext = false;
                }
            }
        }
        decoderStruct.endStructure(serialDesc);
        // Bit 0 marks minDelayMs and bit 1 marks maxPackets; input with only maxPackets gives i =
        // 2 and c = 0, leaving the constructor to decide what an absent element becomes.
        return new JitterBufferConfig(i, c, index);
    }
}
