/*
 * Serializes an OpusBitrate config of two int bitrates, wifi at index 0 and cell at index 1, both
 * optional. When the decoder allows it, decoding reads both values in order. Otherwise it loops
 * over the indices it is given and records the present elements in a bitmask passed to the
 * OpusBitrate constructor. Encoding leaves out any value equal to 24000 unless the format asks for
 * defaults.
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

public final class OpusBitrateSerializer implements GeneratedSerializer {
    public static final OpusBitrateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        OpusBitrateSerializer opusBitrateSerializer = new OpusBitrateSerializer();
        INSTANCE = opusBitrateSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.featureflag.jsonflags.TwilioCallPreferencesConfig.OpusBitrate", opusBitrateSerializer, 2);
        // true marks each element as optional, so either one may be absent from the input.
        pluginGeneratedSerialDescriptor.addElement("wifi", true);
        pluginGeneratedSerialDescriptor.addElement("cell", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // There is one int serializer per element, in index order.
        return new KSerializer[]{intSerializer, intSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        int cell;
        int wifi;
        int seen;
        // Sequential mode reads both ints in order and marks both present with mask 3.
        if (beginStructure.decodeSequentially()) {
            wifi = beginStructure.decodeIntElement(serialDescriptor, 0);
            cell = beginStructure.decodeIntElement(serialDescriptor, 1);
            seen = 3;
        } else {
            // Absent elements keep 0 here; the mask tells the constructor which values were
            // actually read.
            cell = 0;
            boolean decoding = true;
            wifi = 0;
            int seenMask = 0;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    // Bit 1 is wifi and bit 2 is cell; an input holding only cell gives mask 2,
                    // with wifi left at 0.
                    wifi = beginStructure.decodeIntElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (decodeElementIndex == 1) {
                    cell = beginStructure.decodeIntElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else {
                    // Any index other than 0 or 1 goes to CompositeAdapter.throwUnknownField.
                    CompositeAdapter.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
            seen = seenMask;
        }
        beginStructure.endStructure(serialDescriptor);
        return new OpusBitrate(seen, wifi, cell);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        OpusBitrate bitrate = (OpusBitrate) obj;
        encoder.getClass();
        bitrate.getClass();
        int cell = bitrate.cell;
        int wifi = bitrate.wifi;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // values equal to the default are skipped unless defaults are encoded
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || wifi != 24000) {
            beginStructure.encodeIntElement(serialDescriptor, 0, wifi);
        }
        // For example, wifi 24000 and cell 16000 with defaults not requested writes only cell.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || cell != 24000) {
            beginStructure.encodeIntElement(serialDescriptor, 1, cell);
        }
        // An instance with both values at 24000 produces an empty structure unless defaults are
        // requested.
        beginStructure.endStructure(serialDescriptor);
    }
}
