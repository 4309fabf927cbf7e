/*
 * Keeps a GraphQlClient and a clock on top of FlowStateHolder, which receives OperationKey(13);
 * the constructor rejects either dependency if it is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.time.Clock;

public final class ClockedStore extends FlowStateHolder {
    public final GraphQlClient store;
    public final Clock clock;

    public ClockedStore(GraphQlClient store, Clock.System clock) {
        super(new OperationKey(13));
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(clock, "clock");
        this.store = store;
        this.clock = clock;
    }
}
