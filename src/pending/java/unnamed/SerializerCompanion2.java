/*
 * Returns the single SubscriptionResponseSerializer instance as the KSerializer for
 * SubscriptionResponse.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion2 {
    public final KSerializer<SubscriptionResponse> serializer() {
        return SubscriptionResponseSerializer.INSTANCE;
    }
}
