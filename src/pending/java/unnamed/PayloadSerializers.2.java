/*
 * Returns the shared PayloadSerializer instance as the KSerializer for Payload.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PayloadSerializers {
    public final KSerializer<Payload> serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
