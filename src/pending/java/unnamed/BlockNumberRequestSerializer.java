/*
 * Encodes and decodes a BlockNumberRequest through kotlinx.serialization as a structure with one
 * required string element, phoneNumber. The static block builds a single descriptor that INSTANCE
 * shares. deserialize, serialize and getDescriptor all work against that descriptor, so element
 * index 0 is phoneNumber throughout.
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

public final class BlockNumberRequestSerializer implements GeneratedSerializer {
    public static final BlockNumberRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BlockNumberRequestSerializer blockNumberRequestSerializer = new BlockNumberRequestSerializer();
        INSTANCE = blockNumberRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.request.account.BlockNumberRequest", blockNumberRequestSerializer, 1);
        // false marks the element as required, and the descriptor was sized for exactly this one
        // element.
        pluginGeneratedSerialDescriptor.addElement("phoneNumber", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The single entry matches element 0 and lets formats inspect the string child.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String phoneNumber;
        // seenElements is a bitmask of the decoded elements, passed to the constructor, with bit 0
        // for phoneNumber. A sequential decode always reads that element, so the mask starts at 1.
        int seenElements = 1;
        if (beginStructure.decodeSequentially()) {
            phoneNumber = beginStructure.decodeStringElement(serialDescriptor, 0);
        } else {
            phoneNumber = null;
            boolean decoding = true;
            // Reset to 0 so that a structure without phoneNumber reaches the constructor with the
            // bit clear and a null value. Input that contains only the field ends with mask 1.
            seenElements = 0;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's signal that no elements remain.
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    phoneNumber = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seenElements = 1;
                } else {
                    // Any index other than 0 or -1 is handed to throwUnknownField.
                    CompositeAdapter.throwUnknownField(decodeElementIndex);
                    return null;
                }
            }
        }
        // endStructure pairs with beginStructure so the decoder consumes the end of the structure.
        beginStructure.endStructure(serialDescriptor);
        return new BlockNumberRequest(seenElements, phoneNumber);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BlockNumberRequest value = (BlockNumberRequest) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // phoneNumber is written at index 0 every time, because the element is required and has no
        // default to skip.
        output.encodeStringElement(serialDesc, 0, value.phoneNumber);
        output.endStructure(serialDesc);
    }
}
