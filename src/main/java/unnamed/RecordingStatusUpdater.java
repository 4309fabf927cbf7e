/*
 * Fills an Extras payload for call-recording events. It sets the room id, stores the recording
 * status text under "recordingStatus" and adds the CALL_FLOW and CALL_RECORDING tags. Both switch
 * branches do the same steps, so the result is the same for every mode value.
 */
package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RecordingStatusUpdater implements Function1 {

	/**
	 * Selects the switch branch in invoke; 0 takes the first case and every other value the
	 * default.
	 */
	public final int mode;

	public final RoomId call;

	public final TaggedString recording;

	public RecordingStatusUpdater(RoomId roomId, TaggedString callRecordingStatusType, int i) {
		this.mode = i;
		this.call = roomId;
		this.recording = callRecordingStatusType;
	}

	@Override
	public final Object invoke(Object p1) {
		int mode = this.mode;
		String str = null;
		TaggedString callRecordingStatusType = this.recording;
		RoomId roomId = this.call;
		// The argument must be an Extras instance, or the cast throws ClassCastException.
		Extras requiredPayload = (Extras) p1;
		switch (mode) {
			case 0:
				requiredPayload.getClass();

				requiredPayload.setRoomId(roomId.value);
				Set tags = requiredPayload.tags;
				// A null recording status leaves str null.
				if (callRecordingStatusType != null) {
					str = callRecordingStatusType.value;
				}
				// String.valueOf stores a null status as the four-letter text "null", not as a
				// missing entry.
				requiredPayload.put("recordingStatus", String.valueOf(str));
				tags.add("CALL_FLOW");
				tags.add("CALL_RECORDING");
				return Unit.INSTANCE;
			default:
				requiredPayload.getClass();
				requiredPayload.setRoomId(roomId.value);
				Set tags2 = requiredPayload.tags;
				// Same null handling as the first branch.
				if (callRecordingStatusType != null) {
					str = callRecordingStatusType.value;
				}
				requiredPayload.put("recordingStatus", String.valueOf(str));
				tags2.add("CALL_FLOW");
				tags2.add("CALL_RECORDING");
				return Unit.INSTANCE;
		}
	}
}
