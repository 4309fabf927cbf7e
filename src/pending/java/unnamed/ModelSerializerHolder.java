package unnamed;

import kotlinx.serialization.KSerializer;

public final class ModelSerializerHolder {
    /**
     * Returns the same shared serializer on every call instead of building a new one.
     */
    public final KSerializer<SerializableModel> serializer() {
        return ModelSerializers.SERIALIZER;
    }
}
