/*
 * Returns the shared ParticipantSerializer instance as the KSerializer for Participant4.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ParticipantSerializerHolder {

    public final KSerializer<Participant4> serializer() {
        return ParticipantSerializer.INSTANCE;
    }
}
