/*
 * Encoder that, when kind is 1, writes a Map.Entry through a JsonFieldWriter as a key field and a
 * value field, using ProtobufDataEncoder's key and value descriptors. Every other kind throws
 * EncodingException naming the canonical class of the object, serving as the fallback for types
 * that have no encoder.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements Encoder2 {
    public final int kind;

    public MapEntryEncoder(int i) {
        this.kind = i;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.kind) {
            case 0:
                // obj has to be non-null here, because its class name is built into the message.
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                JsonFieldWriter jsonFieldWriter = (JsonFieldWriter) obj2;
                jsonFieldWriter.writeObject(ProtobufDataEncoder.keyDescriptor, entry.getKey());
                jsonFieldWriter.writeObject(ProtobufDataEncoder.valueDescriptor, entry.getValue());
                return;
            default:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
