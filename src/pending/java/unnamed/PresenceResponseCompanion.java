/*
 * Returns the shared kotlinx serializer instance for PresenceResponse values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PresenceResponseCompanion {
    public final KSerializer<PresenceResponse> serializer() {
        return PresenceResponseSerializer.INSTANCE;
    }
}
