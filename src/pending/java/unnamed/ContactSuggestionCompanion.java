/*
 * Returns the shared AudioJitterBufferSerializer instance as the serializer for AudioJitterBuffer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ContactSuggestionCompanion {
    public final KSerializer<AudioJitterBuffer> serializer() {
        return AudioJitterBufferSerializer.INSTANCE;
    }
}
