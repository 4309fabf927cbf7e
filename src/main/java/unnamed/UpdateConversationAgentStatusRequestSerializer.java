package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for the agent-status request body: one boolean field, enabled.
 */
public final class UpdateConversationAgentStatusRequestSerializer implements GeneratedSerializer {
    public static final UpdateConversationAgentStatusRequestSerializer INSTANCE = new UpdateConversationAgentStatusRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The single element at index 0 is enabled, added as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.request.communication.UpdateConversationAgentStatusRequest", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("enabled", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        int i;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // In sequential mode, element 0 is read directly and counts as present.
        boolean decodeSequentially = beginStructure.decodeSequentially();
        boolean z = false;
        if (decodeSequentially) {
            z = beginStructure.decodeBooleanElement(serialDescriptor, 0);
            // i is a bitmask of the fields seen. Bit 1 means enabled was decoded.
            i = 1;
        } else {
            boolean z2 = true;
            int i2 = 0;
            while (z2) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 signals the end of the structure and stops the loop.
                if (decodeElementIndex == -1) {
                    z2 = false;
                } else if (decodeElementIndex == 0) {
                    z = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                    i2 = 1;
                } else {
                    // Any index other than 0 is an unknown field and aborts decoding.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            i = i2;
        }
        // The structure is closed only after all elements are read. Input without enabled
        // reaches this point with mask 0.
        beginStructure.endStructure(serialDescriptor);
        // The mask goes to the constructor with the value. If enabled is absent, it gets mask
        // 0 and false.
        return new UpdateConversationAgentStatusRequest(i, z);
    }

    @Override // kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        UpdateConversationAgentStatusRequest request = (UpdateConversationAgentStatusRequest) obj;
        encoder.getClass();
        request.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // enabled is always written, whatever its value.
        beginStructure.encodeBooleanElement(serialDescriptor, 0, request.enabled);
        beginStructure.endStructure(serialDescriptor);
    }
}
