/*
 * Holds a list state that starts as an empty list. Updates go through the mutable stateFlow, while
 * state gives a read-only view of the same flow.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateFlowHolder {
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public final StateFlow state = FlowKt.asStateFlow(stateFlow);
}
