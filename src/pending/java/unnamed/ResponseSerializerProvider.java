/*
 * Returns the shared CallTranscriptResponseSerializer instance for CallTranscriptResponse values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ResponseSerializerProvider {
    public final KSerializer<CallTranscriptResponse> serializer() {
        return CallTranscriptResponseSerializer.INSTANCE;
    }
}
