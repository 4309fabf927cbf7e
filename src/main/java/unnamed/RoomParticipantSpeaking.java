/*
 * Defines the event type for the "room-participant-speaking" socket message as the singleton
 * INSTANCE. Equality depends only on the class, so every instance equals INSTANCE and returns the
 * same fixed hash, while toString gives "ParticipantSpeaking".
 */
package unnamed;

import com.telmelia.network.api.model.response.call.RoomSocketMessageTypeResponse;

public final class RoomParticipantSpeaking extends EventType2 {
    public static final RoomParticipantSpeaking INSTANCE;

    static {
        // Reading the companion field makes the JVM initialize RoomSocketMessageTypeResponse
        // before INSTANCE is built.
        RoomSocketMessageTypeResponse.Companion roomSocketMessageTypeResponseCompanion = RoomSocketMessageTypeResponse.Companion;
        INSTANCE = new RoomParticipantSpeaking("room-participant-speaking");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomParticipantSpeaking)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -894236397;
    }

    @Override
    public final String toString() {
        return "ParticipantSpeaking";
    }

    public RoomParticipantSpeaking(String str) {
        super(str);
    }
}
