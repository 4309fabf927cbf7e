/*
 * Returns EmergencyCallingConfigSerializer.INSTANCE as the KSerializer for EmergencyCallingConfig
 * values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ContactSerializerProviderAlt {
    public final KSerializer<EmergencyCallingConfig> serializer() {
        return EmergencyCallingConfigSerializer.INSTANCE;
    }
}
