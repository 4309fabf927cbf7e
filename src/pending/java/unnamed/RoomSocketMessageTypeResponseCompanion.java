/*
 * Returns the serializer for RoomSocketMessageTypeResponse from the Lazy serializerLazy, which
 * builds it on first use and then reuses it.
 */
package unnamed;

import com.telmelia.network.api.model.socket.RoomSocketMessageTypeResponse;

import kotlinx.serialization.KSerializer;

public final class RoomSocketMessageTypeResponseCompanion {
    public final KSerializer<RoomSocketMessageTypeResponse> serializer() {
        return (KSerializer) RoomSocketMessageTypeResponse.serializerLazy.getValue();
    }
}
