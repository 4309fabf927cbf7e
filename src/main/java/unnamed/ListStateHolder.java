/*
 * Execution-context element that carries optimistic-removal state for a list. The MutableStateFlow
 * starts with an empty list and 0L. The derived flow emits only when the removals mapped from that
 * state change. The element is found under the shared CONTEXT_KEY.
 */
package unnamed;

import com.apollographql.apollo.api.ExecutionContext;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ListStateHolder implements ExecutionContext.Element {
    public static final ExecutionContext.Key<ListStateHolder> CONTEXT_KEY = new ExecutionContext.Key<ListStateHolder>() {};
    public final MutableStateFlow<OptimisticRemovalState> state = StateFlowKt.MutableStateFlow(
            new OptimisticRemovalState(CollectionsKt.emptyList(), 0L));
    public final Flow distinctState = FlowKt.distinctUntilChanged(PagingPartNamesKt.removalsOf(state));

    @Override
    public final ExecutionContext.Key<?> getKey() {
        return CONTEXT_KEY;
    }
}
