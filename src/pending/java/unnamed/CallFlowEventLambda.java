/*
 * Fills an Extras object with call-flow details for a room: the room id, the item count as a
 * "count" attribute, a CALL_FLOW tag and the service context name. It is used as a Kotlin
 * one-argument function, and the kind code picks a branch of invoke. Each of the three branches
 * performs the same steps on the same fields, so the result does not depend on kind.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallFlowEventLambda implements Function1 {
    /**
     * Selects the switch branch in invoke; values other than 0 and 1 go to the default branch.
     */
    public final int kind;
    public final RoomId eventInfo;
    public final List items;
    public final UseCaseContext flowTag;

    public CallFlowEventLambda(RoomId roomId, List list, UseCaseContext useCaseContext, int i) {
        this.kind = i;
        this.eventInfo = roomId;
        this.items = list;
        this.flowTag = useCaseContext;
    }

    @Override 
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be an Extras, or the cast throws ClassCastException.
                Extras buttonDisplay = (Extras) obj;
                buttonDisplay.putRoomId(this.eventInfo.id);
                // The count is the list size at call time, as decimal text; a list of three items
                // gives "3".
                String attributeValue = String.valueOf(this.items.size());
                buttonDisplay.putAttribute("count", attributeValue);
                buttonDisplay.tags.add("CALL_FLOW");
                String serviceContext = this.flowTag.contextName;
                buttonDisplay.setServiceContext(serviceContext);
                return Unit.INSTANCE;
            case 1:
                Extras buttonDisplay2 = (Extras) obj;
                buttonDisplay2.putRoomId(this.eventInfo.id);
                String attributeValue2 = String.valueOf(this.items.size());
                buttonDisplay2.putAttribute("count", attributeValue2);
                buttonDisplay2.tags.add("CALL_FLOW");
                String serviceContext2 = this.flowTag.contextName;
                buttonDisplay2.setServiceContext(serviceContext2);
                return Unit.INSTANCE;
            default:
                Extras buttonDisplay3 = (Extras) obj;
                buttonDisplay3.putRoomId(this.eventInfo.id);
                String attributeValue3 = String.valueOf(this.items.size());
                buttonDisplay3.putAttribute("count", attributeValue3);
                buttonDisplay3.tags.add("CALL_FLOW");
                String serviceContext3 = this.flowTag.contextName;
                buttonDisplay3.setServiceContext(serviceContext3);
                return Unit.INSTANCE;
        }
    }
}
