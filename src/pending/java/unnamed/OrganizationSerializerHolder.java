/*
 * serializer() returns the shared ScheduledMessageFromSerializer instance for FromNumbers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class OrganizationSerializerHolder {
    public final KSerializer<FromNumbers> serializer() {
        return ScheduledMessageFromSerializer.INSTANCE;
    }
}
