/*
 * Each invoke writes the view model's room ID under "room_id" and appends CALL_FLOW and
 * CALL_INCOMING to the event's tags, with kind deciding whether anything more is added. The view
 * model is held, not its room ID, so the ID is read when the event is built.
 */
package unnamed;

import com.telmelia.feature.call.incoming.IncomingCallViewModel;
import com.telmelia.logging.logger.event.AnalyticsEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fills the log event of incoming-call actions: the screen's room ID and the call-flow tags.
 */
public final class CallFlowConfigurator implements Function1<AnalyticsEvent, Unit> {
    /**
     * Only 1 adds CALL_REJECT after the two common tags; 0 and every other value give the same
     * two-tag result.
     */
    public final int kind;
    public final IncomingCallViewModel viewModel;

    public CallFlowConfigurator(IncomingCallViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(AnalyticsEvent object) {
        switch(this.kind) {
            case 0: {
                AnalyticsEvent extras = object;
                Intrinsics.checkNotNullParameter(extras, "");
                // getRoomId is called on every invoke rather than at construction, so a room ID
                // that changes after this object is made is still picked up.
                extras.put("room_id", this.viewModel.getRoomId());
                extras.tags.add("CALL_FLOW");
                extras.tags.add("CALL_INCOMING");
                return Unit.INSTANCE;
            }
            case 1: {
                AnalyticsEvent extras = object;
                Intrinsics.checkNotNullParameter(extras, "");
                extras.put("room_id", this.viewModel.getRoomId());
                extras.tags.add("CALL_FLOW");
                extras.tags.add("CALL_INCOMING");
                extras.tags.add("CALL_REJECT");
                return Unit.INSTANCE;
            }
            default: {
                AnalyticsEvent extras = object;
                Intrinsics.checkNotNullParameter(extras, "");
                extras.put("room_id", this.viewModel.getRoomId());
                extras.tags.add("CALL_FLOW");
                extras.tags.add("CALL_INCOMING");
                return Unit.INSTANCE;
            }
        }
    }
}
