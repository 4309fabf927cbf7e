/*
 * Fills an Extras object with call-flow context: a room id, one named string attribute and one or
 * two tags, with the variant picked by a number fixed at construction. The two-argument
 * constructor picks variant 5, the outbound form, and the three-argument one accepts any variant.
 * invoke writes into the Extras it is given and returns Unit.
 */
package unnamed;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallFlowFilter implements Function1 {
    /**
     * Variant read by invoke; 0 to 5 have their own branches, and any other value takes the
     * default branch, which writes participantId and CALL_FLOW.
     */
    public final int $id;
    /**
     * Value of the single attribute, stored under participantId for most variants, userId for 1
     * and fromNumberId for 5.
     */
    public final String $id$inlined;
    public final RoomId $scope;

    public CallFlowFilter(RoomId roomId, String str) {
        this.$id = 5;
        this.$id$inlined = str;
        this.$scope = roomId;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$id;
        String str = this.$id$inlined;
        RoomId roomId = this.$scope;
        // An argument of any other type fails here with ClassCastException before anything is
        // written.
        Extras extras = (Extras) obj;
        switch (i) {
            case 0:
                extras.putRoomId(roomId.value);
                extras.putAttribute("participantId", str);
                // Variants 0 and 1 add a second tag, CALL_HOLD or CALL_INCOMING; adding a tag
                // already in the set leaves it unchanged.
                Set<String> tags = extras.tags;
                tags.add("CALL_FLOW");
                tags.add("CALL_HOLD");
                return Unit.INSTANCE;
            case 1:
                extras.putRoomId(roomId.value);
                extras.putAttribute("userId", str);
                Set<String> tags2 = extras.tags;
                tags2.add("CALL_FLOW");
                tags2.add("CALL_INCOMING");
                return Unit.INSTANCE;
            case 2:
                extras.putRoomId(roomId.value);
                extras.putAttribute("participantId", str);
                extras.tags.add("CALL_FLOW");
                return Unit.INSTANCE;
            case 3:
                extras.putRoomId(roomId.value);
                extras.putAttribute("participantId", str);
                extras.tags.add("CALL_FLOW");
                return Unit.INSTANCE;
            case 4:
                extras.putRoomId(roomId.value);
                extras.putAttribute("participantId", str);
                extras.tags.add("CALL_FLOW");
                return Unit.INSTANCE;
            case 5:
                extras.putAttribute("fromNumberId", str);
                extras.putRoomId(roomId.value);
                Set<String> tags3 = extras.tags;
                tags3.add("CALL_OUTBOUND");
                tags3.add("CALL_FLOW");
                return Unit.INSTANCE;
            default:
                extras.putRoomId(roomId.value);
                extras.putAttribute("participantId", str);
                extras.putRoomId(roomId.value);
                extras.tags.add("CALL_FLOW");
                return Unit.INSTANCE;
        }
    }

    public CallFlowFilter(RoomId roomId, String str, int i) {
        this.$id = i;
        this.$scope = roomId;
        this.$id$inlined = str;
    }
}
