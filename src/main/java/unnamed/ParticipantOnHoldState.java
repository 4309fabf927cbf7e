/*
 * Provides the event type whose raw value is "room-participant-on-hold", exposed as the shared
 * participantOnHold instance.
 */
package unnamed;

import com.telmelia.network.api.model.response.call.RoomSocketMessageTypeResponse;

public final class ParticipantOnHoldState extends EventType2 {

    public static final ParticipantOnHoldState participantOnHold;

    static {
        final RoomSocketMessageTypeResponse.Companion companion = RoomSocketMessageTypeResponse.Companion;

        participantOnHold = new ParticipantOnHoldState("room-participant-on-hold");
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        // Any two ParticipantOnHoldState objects are equal whatever raw value each was built with,
        // so the constant hashCode below keeps equals and hashCode consistent.
        if (!(other instanceof ParticipantOnHoldState)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 252804673;
    }

    @Override
    public final String toString() {
        return "ParticipantOnHold";
    }

    public ParticipantOnHoldState(final String rawValue) {
        super(rawValue);
    }

}
