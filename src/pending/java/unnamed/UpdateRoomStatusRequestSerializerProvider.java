/*
 * Gives callers the kotlinx serializer for UpdateRoomStatusRequest. Each call returns the value of
 * UpdateRoomStatusRequestSerializer.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class UpdateRoomStatusRequestSerializerProvider {
    public UpdateRoomStatusRequestSerializerProvider() {
    }

    public final KSerializer<UpdateRoomStatusRequest> serializer() {
        return UpdateRoomStatusRequestSerializer.INSTANCE;
    }
}
