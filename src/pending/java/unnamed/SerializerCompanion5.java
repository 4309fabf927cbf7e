/*
 * Hands out the shared JobStepResult serializer instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion5 {
    public final KSerializer<JobStepResult> serializer() {
        return JobStepResultSerializer.INSTANCE;
    }
}
