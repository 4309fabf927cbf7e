package unnamed;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds list state as a flow and exposes a copy that drops consecutive equal values.
 */
public final class ListStateHolder implements ContextElement {
    /**
     * Every instance reports this same static key.
     */
    public static final DefaultPlatformStub CONTEXT_KEY = new DefaultPlatformStub(18);
    /**
     * Starts from an empty list with a zero long value.
     */
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(
            new OptimisticRemovalState(CollectionsKt.emptyList(), 0L));
    public final Flow distinctState = FlowKt.distinctUntilChanged(new IndexedMapFlow(state, 13));

    @Override
    public final ContextKey getKey() {
        return CONTEXT_KEY;
    }
}
