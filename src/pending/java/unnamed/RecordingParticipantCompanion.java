/*
 * Returns the shared singleton serializer for RecordingParticipant values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RecordingParticipantCompanion
{
    public final KSerializer<RecordingParticipant> serializer() {
        return RecordingParticipantSerializer.INSTANCE;
    }
}
