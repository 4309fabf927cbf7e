/*
 * Fills an Extras object for call events: every kind writes the active call's room id, or null
 * when no call is active, and adds the CALL_FLOW tag, and every kind except 2 also adds one event
 * tag. The kind fixed at construction picks the event. The room id is read from the view model at
 * each invoke, so it reflects the call that is active at that moment.
 */
package unnamed;

import java.util.Set;

import com.telmelia.feature.call.ongoing.CallViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallFlowTagger implements Function1 {
    public final int kind;
    /**
     * Only its activeCall value is read, once per invoke.
     */
    public final CallViewModel callFragment;

    public CallFlowTagger(CallViewModel callFragment, int kind) {
        this.kind = kind;
        this.callFragment = callFragment;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        // Fallback room id, written when activeCall holds no value.
        String roomId = null;
        CallViewModel callFragment = this.callFragment;
        // The argument must be an Extras; anything else throws ClassCastException before any tag
        // is written.
        Extras extras = (Extras) input;
        switch (kind) {
            case 0: {
                int i = CallViewModel.FLAGS_NONE;
                extras.getClass();
                RoomId value = (RoomId) callFragment.activeCall.getValue();
                extras.putRoomId(value != null ? value.id : roomId);
                // Tags go into a Set, so adding CALL_FLOW again to a reused extras object leaves a
                // single entry.
                Set tags = extras.tags;
                tags.add("CALL_FLOW");
                tags.add("CALL_RECORDING");
                return Unit.INSTANCE;
            }
            case 1: {
                RoomId value = (RoomId) callFragment.activeCall.getValue();
                extras.putRoomId(value != null ? value.id : roomId);
                Set tags = extras.tags;
                tags.add("CALL_END");
                tags.add("CALL_FLOW");
                return Unit.INSTANCE;
            }
            case 2: {
                RoomId value = (RoomId) callFragment.activeCall.getValue();
                extras.putRoomId(value != null ? value.id : roomId);
                extras.tags.add("CALL_FLOW");
                return Unit.INSTANCE;
            }
            case 3: {
                RoomId value = (RoomId) callFragment.activeCall.getValue();
                extras.putRoomId(value != null ? value.id : roomId);
                Set tags = extras.tags;
                tags.add("CALL_FLOW");
                tags.add("CALL_HOLD");
                return Unit.INSTANCE;
            }
            // Kinds 3 and 4 produce identical output: the room id plus CALL_FLOW and CALL_HOLD.
            case 4: {
                RoomId value = (RoomId) callFragment.activeCall.getValue();
                extras.putRoomId(value != null ? value.id : roomId);
                Set tags = extras.tags;
                tags.add("CALL_FLOW");
                tags.add("CALL_HOLD");
                return Unit.INSTANCE;
            }
            // Any kind other than 0 to 4 lands here and adds CALL_MUTE.
            default: {
                RoomId value = (RoomId) callFragment.activeCall.getValue();
                extras.putRoomId(value != null ? value.id : roomId);
                Set tags = extras.tags;
                tags.add("CALL_FLOW");
                tags.add("CALL_MUTE");
                return Unit.INSTANCE;
            }
        }
    }
}
