/*
 * Wraps a one-argument callback as a no-argument one: invoking it passes the id held by the
 * CallRowState to the action and returns Unit. The id is read at each call, not at construction,
 * and both variant branches behave the same.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionRunner implements Function0 {
    public final int variant;
    public final Function1 action;
    public final CallRowState state;

    public ActionRunner(Function1 action, CallRowState state, int variant) {
        this.variant = variant;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                String id = this.state.id;
                this.action.invoke(id);
                return Unit.INSTANCE;
            }
            default: {
                String id = this.state.id;
                this.action.invoke(id);
                return Unit.INSTANCE;
            }
        }
    }
}
