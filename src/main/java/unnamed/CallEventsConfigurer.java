/*
 * Fills in analytics attributes and tags on an event for a call invite, with the branch chosen by
 * the index fixed at construction. invoke casts its argument to AnalyticsEvent, reads fields of
 * the stored invite, writes them into that event and returns Unit. Case 0 writes only a
 * participant count. Cases 1 to 3 write the room id plus flow, accept and incoming tags, case 4
 * leaves out the accept tag, and every other index tags a reject.
 */
package unnamed;

import com.telmelia.logging.logger.event.AnalyticsEvent;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallEventsConfigurer implements Function1 {
    /**
     * Picks the branch of invoke: 0 to 4 each have their own case, and any other value runs the
     * reject branch.
     */
    public final int caseIndex;
    public final CallInvite2 params;

    public CallEventsConfigurer(CallInvite2 callInvite3, int caseIndex) {
        this.caseIndex = caseIndex;
        this.params = callInvite3;
    }

    @Override 
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                AnalyticsEvent extras = (AnalyticsEvent) obj;
                CallInvite2 callInvite3 = this.params;
                // Calling getClass on a null event throws a NullPointerException before any
                // attribute is written.
                extras.getClass();
                Integer num = callInvite3.participantCount;
                // A null participant count falls back to 2, so the attribute is the string "2"; a
                // count of 5 gives "5".
                extras.putAttribute("count", String.valueOf(num != null ? num.intValue() : 2));
                Unit unit = Unit.INSTANCE;
                return unit;
            case 1:
                AnalyticsEvent extras2 = (AnalyticsEvent) obj;
                CallInvite2 callInvite32 = this.params;
                extras2.getClass();
                extras2.putRoomId(callInvite32.roomId.value);
                // Tags go into the event's own set, so they add to tags already there, and a tag
                // that is already present is not added again.
                Set set = extras2.tags;
                set.add("CALL_FLOW");
                set.add("CALL_ACCEPT");
                set.add("CALL_INCOMING");
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            case 2:
                AnalyticsEvent extras3 = (AnalyticsEvent) obj;
                CallInvite2 callInvite33 = this.params;
                // Same room id and tags as case 1, but with no getClass check, so a null event
                // fails at putRoomId instead.
                extras3.putRoomId(callInvite33.roomId.value);
                Set set2 = extras3.tags;
                set2.add("CALL_FLOW");
                set2.add("CALL_ACCEPT");
                set2.add("CALL_INCOMING");
                Unit unit3 = Unit.INSTANCE;
                return unit3;
            case 3:
                AnalyticsEvent extras4 = (AnalyticsEvent) obj;
                CallInvite2 callInvite34 = this.params;
                extras4.putRoomId(callInvite34.roomId.value);
                Set set3 = extras4.tags;
                set3.add("CALL_FLOW");
                set3.add("CALL_ACCEPT");
                set3.add("CALL_INCOMING");
                Unit unit4 = Unit.INSTANCE;
                return unit4;
            case 4:
                AnalyticsEvent extras5 = (AnalyticsEvent) obj;
                CallInvite2 callInvite35 = this.params;
                extras5.getClass();
                extras5.putRoomId(callInvite35.roomId.value);
                Set set4 = extras5.tags;
                // Incoming flow without the accept tag.
                set4.add("CALL_FLOW");
                set4.add("CALL_INCOMING");
                Unit unit5 = Unit.INSTANCE;
                return unit5;
            default:
                AnalyticsEvent extras6 = (AnalyticsEvent) obj;
                CallInvite2 callInvite36 = this.params;
                extras6.getClass();
                extras6.putRoomId(callInvite36.roomId.value);
                Set set5 = extras6.tags;
                // Reached by every caseIndex outside 0 to 4.
                set5.add("CALL_FLOW");
                set5.add("CALL_REJECT");
                Unit unit6 = Unit.INSTANCE;
                return unit6;
        }
    }
}
