/*
 * Gives access to the kotlinx serialization serializer for FromParticipantRequest, the shared
 * FromParticipantRequestSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class FromParticipantRequestCompanion {
    public final KSerializer<FromParticipantRequest> serializer() {
        return FromParticipantRequestSerializer.INSTANCE;
    }
}
