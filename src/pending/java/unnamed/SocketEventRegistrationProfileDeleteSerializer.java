/*
 * kotlinx.serialization serializer for RegistrationProfileDelete2, whose one required element is
 * the string type. The static descriptor names the class and declares that element at index 0.
 * deserialize reads the element in sequential or indexed mode and records whether it was seen.
 * serialize writes it back.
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

public final class SocketEventRegistrationProfileDeleteSerializer implements GeneratedSerializer {
    public static final SocketEventRegistrationProfileDeleteSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SocketEventRegistrationProfileDeleteSerializer socketEventRegistrationProfileDeleteSerializer = new SocketEventRegistrationProfileDeleteSerializer();
        INSTANCE = socketEventRegistrationProfileDeleteSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.socket.SocketEvent.Api.RegistrationProfileDelete", socketEventRegistrationProfileDeleteSerializer, 1);
        // false marks type as not optional.
        pluginGeneratedSerialDescriptor.addElement("type", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String str;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // i is a bitmask of the elements read, where bit 1 stands for type. The sequential path
        // assumes type is present.
        int i = 1;
        if (beginStructure.decodeSequentially()) {
            str = beginStructure.decodeStringElement(serialDescriptor, 0);
        } else {
            str = null;
            boolean z = true;
            i = 0;
            while (z) {
                // Indexed mode reads elements in any order until decodeElementIndex returns -1,
                // which means no elements remain.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else {
                    if (decodeElementIndex != 0) {
                        // Any index other than 0 is rejected as an unknown field.
                        Errors.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                    // If type repeats, its last value is kept.
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i = 1;
                }
            }
        }
        // endStructure closes the structure that beginStructure opened, before the object is
        // built.
        beginStructure.endStructure(serialDescriptor);
        // For input with no type element, i is 0 and str is null, and the constructor receives
        // both.
        return new RegistrationProfileDelete2(i, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RegistrationProfileDelete2 registrationProfileDelete2 = (RegistrationProfileDelete2) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Each call writes type at index 0.
        beginStructure.encodeStringElement(serialDescriptor, 0, registrationProfileDelete2.type);
        beginStructure.endStructure(serialDescriptor);
    }
}
