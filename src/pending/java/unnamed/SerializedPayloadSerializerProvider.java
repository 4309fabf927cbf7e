package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Returns the one shared KSerializer for SerializedPayload on every call.
 */
public final class   SerializedPayloadSerializerProvider {
    public final KSerializer<SerializedPayload>   serializer() {
        return SerializedPayloadSerializer.instance;
    }
}
