/*
 * kotlinx.serialization serializer for a request with one required string element, name. The
 * static descriptor fixes the serial name and element index 0, which childSerializers, deserialize
 * and serialize all share. Decoding records which elements arrived in a bit mask that is passed to
 * the request's constructor along with the value.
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

public final class RenameConversationRequestSerializer implements GeneratedSerializer {

    public static final RenameConversationRequestSerializer INSTANCE = new RenameConversationRequestSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor(
                        "com.telmelia.network.api.model.request.communication.RenameConversationRequest", INSTANCE, 1);
        // false marks the element as not optional.
        serialDescriptor.addElement("name", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Array position matches element index, so index 0 uses the string serializer.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public RenameConversationRequest deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);

        String name = null;
        int bitMask;
        // Formats that decode sequentially supply elements in declaration order without indices,
        // so name is read directly and marked present.
        if (compositeDecoder.decodeSequentially()) {
            name = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            bitMask = 1;
        } else {
            boolean complete = true;
            bitMask = 0;
            while (complete) {
                int idx = compositeDecoder.decodeElementIndex(serialDescriptor);
                // -1 signals that the structure has no more elements.
                if (idx == -1) {
                    complete = false;
                } else if (idx == 0) {
                    name = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    // Bit 0 records that name was read; if the input lacks it, the mask stays 0
                    // and name stays null. A repeated name keeps the last value.
                    bitMask |= 1;
                } else {
                    CompositeAdapter.throwUnknownField(idx);
                    return null;
                }
            }
        }

        // Closes the structure opened by beginStructure once all elements are read.
        compositeDecoder.endStructure(serialDescriptor);
        return new RenameConversationRequest(bitMask, name);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        RenameConversationRequest value = (RenameConversationRequest) o;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.name);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
