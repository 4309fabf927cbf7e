/*
 * Fills an Extras object with call-flow data for one call. As a Kotlin Function1, invoke picks a
 * branch using the classId given at construction. It writes the source CallId's value and a few
 * tags into the Extras it receives. Each instance is fixed to one branch by its classId and can be
 * applied to many Extras objects. Every branch adds CALL_FLOW. Most also add one event tag, such
 * as CALL_LEAVE, CALL_END, CALL_HOLD, CALL_INCOMING, CALL_OUTBOUND, CALL_MUTE or CALL_TRANSFER.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallFlowSetter implements Function1 {

    /**
     * Selects the branch in invoke. Values 0 to 27 have their own cases. Any other value,
     * negatives included, takes the default branch, which adds only CALL_FLOW.
     */
    public final int classId;
    /**
     * Its value is the room id written into each Extras. It is read again on every invoke, so the
     * same call id is applied each time.
     */
    public final CallId source;

    /**
     * Arguments come in the order (callId, classId), the reverse of the field order. classId is
     * not range-checked.
     */
    public CallFlowSetter(CallId callId, int i) {
        classId = i;
        source = callId;
    }

    /**
     * Every branch casts obj to Extras and mutates it in place, so any other argument type fails
     * with ClassCastException. The result is always Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CallId callId = source;
        // Several cases share the same body. Cases 1 and 2 both add CALL_END, 4 and 5 both add
        // CALL_HOLD, 20 and 21 both add CALL_MUTE, and 25 and 26 both add CALL_TRANSFER. Cases 9
        // to 12, 22 to 24, 27 and default add only CALL_FLOW.
        switch (classId) {
            case 0:
                Extras extras = (Extras) obj;
                extras.putRoomId(callId.value);
                extras.tags.add("CALL_FLOW");
                extras.tags.add("CALL_LEAVE");
                return unit;
            case 1:
                Extras extras2 = (Extras) obj;
                extras2.putRoomId(callId.value);
                extras2.tags.add("CALL_FLOW");
                extras2.tags.add("CALL_END");
                return unit;
            case 2:
                Extras extras3 = (Extras) obj;
                extras3.putRoomId(callId.value);
                extras3.tags.add("CALL_FLOW");
                extras3.tags.add("CALL_END");
                return unit;
            // Case 3 is the only branch that does not call putRoomId. It stores the same value
            // through putAttribute under the key roomId, after the two tags.
            case 3:
                Extras extras4 = (Extras) obj;
                extras4.tags.add("CALL_FLOW");
                extras4.tags.add("CALL_HOLD");
                extras4.putAttribute("roomId", callId.value);
                return unit;
            case 4:
                Extras extras5 = (Extras) obj;
                extras5.putRoomId(callId.value);
                extras5.tags.add("CALL_FLOW");
                extras5.tags.add("CALL_HOLD");
                return unit;
            case 5:
                Extras extras6 = (Extras) obj;
                extras6.putRoomId(callId.value);
                extras6.tags.add("CALL_FLOW");
                extras6.tags.add("CALL_HOLD");
                return unit;
            case 6:
                Extras extras7 = (Extras) obj;
                extras7.putRoomId(callId.value);
                extras7.tags.add("CALL_FLOW");
                extras7.tags.add("CALL_LEAVE");
                return unit;
            case 7:
                Extras extras8 = (Extras) obj;
                extras8.putRoomId(callId.value);
                extras8.tags.add("CALL_FLOW");
                extras8.tags.add("CALL_INCOMING");
                return unit;
            // Case 8 adds the same tags as cases 0 and 6, but with CALL_LEAVE before CALL_FLOW. A
            // tags collection that keeps insertion order therefore sees them reversed.
            case 8:
                Extras extras9 = (Extras) obj;
                extras9.putRoomId(callId.value);
                extras9.tags.add("CALL_LEAVE");
                extras9.tags.add("CALL_FLOW");
                return unit;
            case 9:
                Extras extras10 = (Extras) obj;
                extras10.putRoomId(callId.value);
                extras10.tags.add("CALL_FLOW");
                return unit;
            case 10:
                Extras extras11 = (Extras) obj;
                extras11.putRoomId(callId.value);
                extras11.tags.add("CALL_FLOW");
                return unit;
            case 11:
                Extras extras12 = (Extras) obj;
                extras12.putRoomId(callId.value);
                extras12.tags.add("CALL_FLOW");
                return unit;
            case 12:
                Extras extras13 = (Extras) obj;
                extras13.putRoomId(callId.value);
                extras13.tags.add("CALL_FLOW");
                return unit;
            // Cases 13 to 19 share one body. They add CALL_OUTBOUND and then CALL_FLOW, and write
            // the room id last.
            case 13:
                Extras extras14 = (Extras) obj;
                extras14.tags.add("CALL_OUTBOUND");
                extras14.tags.add("CALL_FLOW");
                extras14.putRoomId(callId.value);
                return unit;
            case 14:
                Extras extras15 = (Extras) obj;
                extras15.tags.add("CALL_OUTBOUND");
                extras15.tags.add("CALL_FLOW");
                extras15.putRoomId(callId.value);
                return unit;
            case 15:
                Extras extras16 = (Extras) obj;
                extras16.tags.add("CALL_OUTBOUND");
                extras16.tags.add("CALL_FLOW");
                extras16.putRoomId(callId.value);
                return unit;
            case 16:
                Extras extras17 = (Extras) obj;
                extras17.tags.add("CALL_OUTBOUND");
                extras17.tags.add("CALL_FLOW");
                extras17.putRoomId(callId.value);
                return unit;
            case 17:
                Extras extras18 = (Extras) obj;
                extras18.tags.add("CALL_OUTBOUND");
                extras18.tags.add("CALL_FLOW");
                extras18.putRoomId(callId.value);
                return unit;
            case 18:
                Extras extras19 = (Extras) obj;
                extras19.tags.add("CALL_OUTBOUND");
                extras19.tags.add("CALL_FLOW");
                extras19.putRoomId(callId.value);
                return unit;
            case 19:
                Extras extras20 = (Extras) obj;
                extras20.tags.add("CALL_OUTBOUND");
                extras20.tags.add("CALL_FLOW");
                extras20.putRoomId(callId.value);
                return unit;
            case 20:
                Extras extras21 = (Extras) obj;
                extras21.putRoomId(callId.value);
                extras21.tags.add("CALL_FLOW");
                extras21.tags.add("CALL_MUTE");
                return unit;
            case 21:
                Extras extras22 = (Extras) obj;
                extras22.putRoomId(callId.value);
                extras22.tags.add("CALL_FLOW");
                extras22.tags.add("CALL_MUTE");
                return unit;
            case 22:
                Extras extras23 = (Extras) obj;
                extras23.putRoomId(callId.value);
                extras23.tags.add("CALL_FLOW");
                return unit;
            case 23:
                Extras extras24 = (Extras) obj;
                extras24.putRoomId(callId.value);
                extras24.tags.add("CALL_FLOW");
                return unit;
            case 24:
                Extras extras25 = (Extras) obj;
                extras25.putRoomId(callId.value);
                extras25.tags.add("CALL_FLOW");
                return unit;
            case 25:
                Extras extras26 = (Extras) obj;
                extras26.putRoomId(callId.value);
                extras26.tags.add("CALL_FLOW");
                extras26.tags.add("CALL_TRANSFER");
                return unit;
            case 26:
                Extras extras27 = (Extras) obj;
                extras27.putRoomId(callId.value);
                extras27.tags.add("CALL_FLOW");
                extras27.tags.add("CALL_TRANSFER");
                return unit;
            case 27:
                Extras extras28 = (Extras) obj;
                extras28.putRoomId(callId.value);
                extras28.tags.add("CALL_FLOW");
                return unit;
            // Reached for any classId outside 0 to 27, for example 28 or -1. It behaves like case
            // 27.
            default:
                Extras extras29 = (Extras) obj;
                extras29.putRoomId(callId.value);
                extras29.tags.add("CALL_FLOW");
                return unit;
        }
    }
}
