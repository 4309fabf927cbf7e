/*
 * A no-argument callback bound to a TaskListState, whose variant chooses what it does. Variant 0
 * returns the owner's eventSink. Any other value sends FilterEvents.DEFAULT to filterEventSink and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyValueThunk implements Function0 {
    public final int variant;
    public final TaskListState owner;

    public LazyValueThunk(TaskListState owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return this.owner.eventSink;
            default:
                this.owner.filterEventSink.invoke(FilterEvents.DEFAULT);
                return Unit.INSTANCE;
        }
    }
}
