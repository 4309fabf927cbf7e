/*
 * Keeps a mutable state flow that starts at null and exposes a read-only view of it that drops
 * nulls, so collectors of nonNullFlow see only values assigned to stateFlow later.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SharedNullableState {
    public final MutableStateFlow stateFlow;
    public final Flow nonNullFlow;

    public SharedNullableState() {
        MutableStateFlow state = StateFlowKt.MutableStateFlow(null);
        this.stateFlow = state;
        this.nonNullFlow = FlowKt.filterNotNull(FlowKt.asStateFlow(state));
    }
}
