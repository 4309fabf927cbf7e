/*
 * Hands out the single shared serializer for AddParticipantsRequest to kotlinx.serialization
 * callers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class AddParticipantsRequestCompanion {
    public final KSerializer<AddParticipantsRequest> serializer() {
        return AddParticipantsRequestSerializer.instance;
    }
}
