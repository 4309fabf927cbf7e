/*
 * Kotlin one-argument lambda that takes an Extras object. It records the captured room's id on it
 * through putRoomId, adds the CALL_FLOW tag to its tag set, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallFlowAction
implements Function1 {
    public final int caseIndex;
    public final RoomId roomId;

    public CallFlowAction(RoomId roomId, int caseIndex) {
        this.caseIndex = caseIndex;
        this.roomId = roomId;
    }

    @Override
    public final Object invoke(Object object) {
        RoomId roomId = this.roomId;
        // The argument is cast to Extras, so passing any other type throws ClassCastException.
        Extras extras = (Extras)object;
        switch (this.caseIndex) {
            case 0: {
                extras.putRoomId(roomId.value);
                extras.tags.add("CALL_FLOW");
                return Unit.INSTANCE;
            }
        }
        extras.putRoomId(roomId.value);
        extras.tags.add("CALL_FLOW");
        return Unit.INSTANCE;
    }
}
