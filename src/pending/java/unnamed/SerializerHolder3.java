/*
 * Returns the shared CallActivitiesPageResponseSerializer instance as the KSerializer for
 * CallActivitiesPageResponse.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder3 {
    public final KSerializer<CallActivitiesPageResponse> serializer() {
        return CallActivitiesPageResponseSerializer.INSTANCE;
    }
}
