/*
 * Returns the shared serializer instance for ScheduledMessageDelete.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ScheduledMessageDeleteCompanion {

    public final KSerializer<ScheduledMessageDelete> serializer() {
        return ScheduledMessageDeleteSerializer.INSTANCE;
    }
}
