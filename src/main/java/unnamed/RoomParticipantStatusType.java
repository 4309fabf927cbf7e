/*
 * Singleton event type for room participant status messages, built from the wire string
 * "room-participant-status".
 */
package unnamed;

import com.telmelia.network.api.model.response.call.RoomSocketMessageTypeResponse;

public final class RoomParticipantStatusType extends EventType2 {
    public static final RoomParticipantStatusType ROOM_PARTICIPANT_STATUS;

    static {
        RoomSocketMessageTypeResponse.Companion companion = RoomSocketMessageTypeResponse.Companion;
        ROOM_PARTICIPANT_STATUS = new RoomParticipantStatusType("room-participant-status");
    }

    /**
     * Equality is by class alone, so any two instances match whatever string they were built with;
     * the constant hashCode keeps this consistent.
     */
    public final boolean equals(final Object o) {
        return this == o || o instanceof RoomParticipantStatusType;
    }

    @Override
    public final int hashCode() {
        return 321623898;
    }

    @Override
    public final String toString() {
        // Returns a fixed label, not the string given to the constructor.
        return "RoomParticipantStatus";
    }

    public RoomParticipantStatusType(final String s) {
        super(s);
    }
}
