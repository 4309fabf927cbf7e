package unnamed;

import com.telmelia.feature.call.incoming.IncomingCallViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fills Extras for incoming-call events. Kind 0 takes the room ID from callInfo's session; the
 * other kinds use viewModel.roomId.
 */
public final class CallFlowConfigurator implements Function1 {
    public final int kind;
    public final IncomingCallViewModel viewModel;

    public CallFlowConfigurator(IncomingCallViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object object) {
        switch(this.kind) {
            case 0: {
                Extras extras = (Extras)object;
                Intrinsics.checkNotNullParameter(extras, "");
                extras.putRoomId(this.viewModel.callInfo.session.roomId);
                extras.tags.add("CALL_FLOW");
                extras.tags.add("CALL_INCOMING");
                return Unit.INSTANCE;
            }
            case 1: {
                Extras extras = (Extras)object;
                Intrinsics.checkNotNullParameter(extras, "");
                // Kind 1 is the only one that adds CALL_REJECT.
                extras.putRoomId(this.viewModel.roomId);
                extras.tags.add("CALL_FLOW");
                extras.tags.add("CALL_INCOMING");
                extras.tags.add("CALL_REJECT");
                return Unit.INSTANCE;
            }
            default: {
                Extras extras = (Extras)object;
                Intrinsics.checkNotNullParameter(extras, "");
                extras.putRoomId(this.viewModel.roomId);
                extras.tags.add("CALL_FLOW");
                extras.tags.add("CALL_INCOMING");
                return Unit.INSTANCE;
            }
        }
    }
}
