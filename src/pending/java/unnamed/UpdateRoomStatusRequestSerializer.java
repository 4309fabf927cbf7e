/*
 * A kotlinx.serialization serializer for UpdateRoomStatusRequest with one required string element,
 * "status". deserialize reads it in either sequential or indexed mode. It passes a mask of read
 * elements (1 when status arrived, 0 otherwise) and the value to the request's constructor.
 * serialize always writes status. Both paths open a structure for the descriptor and close it
 * after the element.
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

public final class UpdateRoomStatusRequestSerializer implements GeneratedSerializer {
    public static final UpdateRoomStatusRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UpdateRoomStatusRequestSerializer obj = new UpdateRoomStatusRequestSerializer();
        INSTANCE = obj;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.telmelia.network.api.model.request.voice.UpdateRoomStatusRequest", obj, 1);
        // false marks status as required, not optional.
        serialDescriptor.addElement("status", false);
        descriptor = serialDescriptor;
    }

    @Override

    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override

    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // bit mask of the elements that were read
        int seen = 1;
        String status;
        if (beginStructure.decodeSequentially()) {
            status = beginStructure.decodeStringElement(serialDescriptor, 0);
        } else {
            status = null;
            boolean reading = true;
            seen = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 means the object has ended. Any index other than 0 is an unknown element and
                // is reported through CompositeAdapter.throwUnknownField.
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        CompositeAdapter.throwUnknownField(decodeElementIndex);
                        return null;
                    }
                    status = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seen = 1;
                } else {
                    reading = false;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // If status never appeared in indexed mode, this passes mask 0 and a null status to the
        // constructor.
        return new UpdateRoomStatusRequest(seen, status);
    }

    @Override

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override

    public final void serialize(Encoder encoder, Object obj) {
        UpdateRoomStatusRequest updateRoomStatusRequest = (UpdateRoomStatusRequest) obj;
        encoder.getClass();
        updateRoomStatusRequest.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);

        // status goes out unconditionally, with no default check, because the element is required.
        beginStructure.encodeStringElement(serialDescriptor, 0, updateRoomStatusRequest.status);
        beginStructure.endStructure(serialDescriptor);
    }
}
