package unnamed;

import kotlinx.serialization.KSerializer;

public final class ScheduledMessageBodyCompanion {
    /**
     * Returns the shared serializer instance; no new one per call.
     */
    public final KSerializer<ScheduledMessageBody> serializer() {
        return ScheduledMessageBodySerializer.INSTANCE;
    }
}
