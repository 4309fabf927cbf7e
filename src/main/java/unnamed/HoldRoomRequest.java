/*
 * A serializable request body carrying one required onHold flag, with equality, hashing and a text
 * form based on that flag.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class HoldRoomRequest {
    public static final HoldRoomRequestCompanion Companion = new HoldRoomRequestCompanion();
    public final boolean onHold;

    public HoldRoomRequest(boolean z) {
        this.onHold = z;
    }

    /**
     * Used by the serializer, where bit 0 of seen marks onHold as present. With seen = 0 the check
     * fails and throwMissingFieldException reports the field; with seen = 1 or 3 it passes.
     */
    public HoldRoomRequest(int seen, boolean z) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, HoldRoomRequestSerializer.INSTANCE.getDescriptor());
        }
        this.onHold = z;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another HoldRoomRequest with the same flag.
        if (this != obj) {
            return (obj instanceof HoldRoomRequest) && this.onHold == ((HoldRoomRequest) obj).onHold;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.onHold);
    }

    @Override
    public final String toString() {
        return TextHelpers.concatBoolean("HoldRoomRequest(onHold=", ")", this.onHold);
    }
}
