/*
 * Singleton event type built from the string "room-participant-update" in the static block, after
 * the response type's companion has been read.
 */
package unnamed;

import com.telmelia.network.api.model.response.call.RoomSocketMessageTypeResponse;

public final class RoomParticipantUpdate extends EventType2 {

	public static final RoomParticipantUpdate ROOM_PARTICIPANT_UPDATE;


	static {
		// Loads the response type's companion before creating the instance
		Object companion = RoomSocketMessageTypeResponse.Companion;
		ROOM_PARTICIPANT_UPDATE = new RoomParticipantUpdate(
				"room-participant-update");
	}


	public RoomParticipantUpdate(String str) {
		super(str);
	}


	/**
	 * Any two instances are equal whatever string they hold, so the fixed hash code keeps equals
	 * and hashCode consistent.
	 */
	public final boolean equals(Object o) {

		if (this == o) {

			return true;

		}

		return o
				       instanceof RoomParticipantUpdate;
	}


	public final int hashCode() {
		return 427247564;
	}


	public final String toString() {
		return "ParticipantUpdate";
	}

}
