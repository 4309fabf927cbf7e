/*
 * Runs the onHighlightExpired callback of a CallActivityState when one is set, does nothing when
 * it is null, and returns Unit either way. The callback is read from the state at call time, so
 * one assigned after this object was built is still picked up. Both variant branches do the same
 * thing, so every variant value gives the same result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OptionalCallbackInvoker implements Function0 {
    public final int variant;
    public final CallActivityState owner;

    public OptionalCallbackInvoker(CallActivityState state, int i) {
        this.variant = i;
        this.owner = state;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        CallActivityState callActivityState = this.owner;
        switch (i) {
            case 0:
                Function0 function0 = callActivityState.onHighlightExpired;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            default:
                Function0 function02 = callActivityState.onHighlightExpired;
                if (function02 != null) {
                    function02.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
