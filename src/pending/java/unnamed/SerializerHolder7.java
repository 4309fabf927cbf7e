/*
 * Exposes ActivityCallStatusResponseSerializer.INSTANCE as the KSerializer for
 * ActivityCallStatusResponse.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder7 {
    public final KSerializer<ActivityCallStatusResponse> serializer() {
        return ActivityCallStatusResponseSerializer.INSTANCE;
    }
}
