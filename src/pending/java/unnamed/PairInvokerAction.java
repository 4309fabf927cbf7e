/*
 * Zero-argument callback that calls a stored two-argument function with the first and second parts
 * of a DayScheduleItem and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PairInvokerAction implements Function0 {
    public final int variant;
    public final Function2 action;
    public final DayScheduleItem args;

    /**
     * The item is held by reference, so its parts are read when invoke runs, not when this object
     * is built.
     */
    public PairInvokerAction(final Function2 action, final DayScheduleItem args, final int n) {
        this.variant = n;
        this.action = action;
        this.args = args;
    }

    @Override
    public final Object invoke() {
        final int variant = this.variant;
        final DayScheduleItem args = this.args;
        final Function2 action = this.action;
        // Every variant passes both parts of the item to the action.
        switch (variant) {
            case 0: {
                action.invoke(args.first, args.second);
                return Unit.INSTANCE;
            }
            default: {
                action.invoke(args.first, args.second);
                return Unit.INSTANCE;
            }
        }
    }
}
