/*
 * Supplies the shared ScheduledMessageToSerializer instance for ToPhoneNumber values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CldSerializerProvider {

    public final KSerializer<ToPhoneNumber> serializer() {
        return ScheduledMessageToSerializer.INSTANCE;
    }
}
