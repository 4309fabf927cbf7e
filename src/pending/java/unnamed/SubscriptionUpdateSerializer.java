/*
 * Converts SubscriptionUpdate to and from a two-element structure with kotlinx.serialization.
 * Element 0 is the string type, and element 1 is a subscription handled by
 * SubscriptionResponseSerializer. The descriptor is built once in the static initializer and
 * shared through INSTANCE. Decoding records which elements arrived in a bit mask that is passed to
 * the SubscriptionUpdate constructor, while encoding always writes both elements in index order.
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

public final class SubscriptionUpdateSerializer implements GeneratedSerializer {

    public static final SubscriptionUpdateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SubscriptionUpdateSerializer serializer = new SubscriptionUpdateSerializer();
        INSTANCE = serializer;
        // Both elements are added as non-optional, and the order in which they are added fixes the
        // indices used by childSerializers, deserialize and serialize.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.SocketEvent.Billing.SubscriptionUpdate", serializer, 2);
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("subscription", false);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order must match the element indices: the string serializer for 0 and the
        // subscription serializer for 1.
        return new KSerializer[]{StringSerializer.INSTANCE, SubscriptionResponseSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Object subscription;
        Object type;
        int mask;
        // Sequential decoding reads the elements in index order with no index lookups, so both are
        // known to be present and the mask becomes 3 (bits 1 and 2).
        if (composite.decodeSequentially()) {
            String typeValue = composite.decodeStringElement(serialDescriptor, 0);
            subscription = composite.decodeSerializableElement(serialDescriptor, 1, SubscriptionResponseSerializer.INSTANCE, null);
            type = typeValue;
            mask = 3;
        } else {
            mask = 0;
            boolean reading = true;
            subscription = null;

            type = null;

            while(reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                // An index of -1 marks the end of the structure.
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    if (index != 1) {
                        Object result = null;
                        // Any index other than 0 or 1 goes to throwUnknownField.
                        CompositeAdapter.throwUnknownField(index);
                        return result;
                    }

                    // The subscription decoded so far is passed in as the old value, so a repeated
                    // element is decoded with it available.
                    subscription = composite.decodeSerializableElement(serialDescriptor, 1, SubscriptionResponseSerializer.INSTANCE, subscription);
                    mask |= 2;
                } else {
                    // Bit 1 marks the type; if only the type appears in the input, the loop ends
                    // with mask 1 and subscription still null.
                    type = composite.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                }
            }
        }

        // endStructure runs on both decoding paths before the result is built.
        composite.endStructure(serialDescriptor);
        return new SubscriptionUpdate(mask, (String)type, (SubscriptionResponse)subscription);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SubscriptionUpdate update = (SubscriptionUpdate)value;
        encoder.getClass();
        update.getClass();
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeStringElement(serialDescriptor, 0, update.type);
        composite.encodeSerializableElement(serialDescriptor, 1, SubscriptionResponseSerializer.INSTANCE, update.subscription);
        composite.endStructure(serialDescriptor);
    }
}
