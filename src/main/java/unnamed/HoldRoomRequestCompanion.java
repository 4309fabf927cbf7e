/*
 * Returns the shared serializer singleton that encodes and decodes HoldRoomRequest values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class HoldRoomRequestCompanion {
    public final KSerializer<HoldRoomRequest> serializer() {
        return HoldRoomRequestSerializer.INSTANCE;
    }
}
