/*
 * kotlinx.serialization serializer for AlertUpdate with two required elements: type, a string at
 * index 0, and alert at index 1, handled by AlertResponseSerializer. The descriptor,
 * childSerializers and both directions must keep these indices and this order in step. deserialize
 * builds a bit mask of the elements it read and hands it, with the values, to the AlertUpdate
 * constructor.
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

public final class AlertUpdateSerializer implements GeneratedSerializer {

    public static final AlertUpdateSerializer INSTANCE = new AlertUpdateSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.SocketEvent.Account.AlertUpdate", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        // Passing false marks the element as not optional.
        pluginGeneratedSerialDescriptor.addElement("alert", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, AlertResponseSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        String type;
        AlertResponse alertResponse;
        int i;
        // A decoder that can read in declaration order takes this path and reads both elements
        // directly, so the mask is 3, with both bits set.
        if (compositeDecoder.decodeSequentially()) {
            type = compositeDecoder.decodeStringElement(descriptor2, 0);
            alertResponse = (AlertResponse) compositeDecoder.decodeSerializableElement(descriptor2, 1, AlertResponseSerializer.INSTANCE, null);
            i = 3;
        } else {
            boolean z = true;
            i = 0;
            type = null;
            alertResponse = null;
            while (z) {
                // Otherwise elements arrive in any order until the decoder returns -1. A type sets
                // bit 1 and an alert sets bit 2, so input holding only type ends with mask 1.
                int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    type = compositeDecoder.decodeStringElement(descriptor2, 0);
                    i |= 1;
                } else {
                    if (decodeElementIndex != 1) {
                        // An index other than 0 or 1 goes to SerializationErrors.unknownField, and
                        // no AlertUpdate is built.
                        SerializationErrors.unknownField(decodeElementIndex);
                        return null;
                    }
                    // The current alertResponse is passed as the previous value, so a repeated
                    // alert element is decoded with the earlier one available.
                    alertResponse = (AlertResponse) compositeDecoder.decodeSerializableElement(descriptor2, 1, AlertResponseSerializer.INSTANCE, alertResponse);
                    i |= 2;
                }
            }
        }
        compositeDecoder.endStructure(descriptor2);
        return new AlertUpdate(i, type, alertResponse);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AlertUpdate alertUpdate = (AlertUpdate) value;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        compositeEncoder.encodeStringElement(descriptor2, 0, alertUpdate.type);
        compositeEncoder.encodeSerializableElement(descriptor2, 1, AlertResponseSerializer.INSTANCE, alertUpdate.alert);
        compositeEncoder.endStructure(descriptor2);
    }
}
