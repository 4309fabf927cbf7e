/*
 * Returns the shared SubscriptionUpdateSerializer instance as the KSerializer for
 * SubscriptionUpdate.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SubscriptionUpdateSerializers {
    public final KSerializer<SubscriptionUpdate> serializer() {
        return SubscriptionUpdateSerializer.INSTANCE;
    }

}
