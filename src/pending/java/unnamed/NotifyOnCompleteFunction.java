/*
 * Wraps an action so that invoking this function runs the action first and then reports an outcome
 * event through the callback held in the given BulkActionsState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotifyOnCompleteFunction implements Function0 {
    public final int variant;
    public final Function0 action;
    public final BulkActionsState callbacks;

    public NotifyOnCompleteFunction(Function0 function0, BulkActionsState bulkActionsState, int i) {
        this.variant = i;
        this.action = function0;
        this.callbacks = bulkActionsState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        BulkActionsState bulkActionsState = this.callbacks;
        Function0 function0 = this.action;
        // Variant 0 reports SuccessEvent, and every other value, negatives included, reports
        // FailureEvent. If the action throws, no event is sent.
        switch (i) {
            case 0:
                function0.invoke();
                bulkActionsState.callback.invoke(SuccessEvent.INSTANCE);
                return Unit.INSTANCE;
            default:
                function0.invoke();
                bulkActionsState.callback.invoke(FailureEvent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
