/*
 * Function that tags an Extras object for the call flow. It stores the room id of the owner's
 * participant, adds the "CALL_FLOW" tag and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallFlowConfigurer implements Function1 {
    public final int variant;
    public final CallRoomUpdate owner;

    public CallFlowConfigurer(CallRoomUpdate callRoomUpdate, int variant) {
        this.variant = variant;
        this.owner = callRoomUpdate;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        CallRoomUpdate callRoomUpdate = this.owner;
        // Both branches make the same edits, so the variant value does not change the outcome.
        switch (i) {
            case 0:
                Extras extras = (Extras) obj;
                extras.putRoomId(callRoomUpdate.participant.roomId);
                extras.tags.add("CALL_FLOW");
                return Unit.INSTANCE;
            default:
                Extras extras2 = (Extras) obj;
                extras2.putRoomId(callRoomUpdate.participant.roomId);
                extras2.tags.add("CALL_FLOW");
                return Unit.INSTANCE;
        }
    }

}
