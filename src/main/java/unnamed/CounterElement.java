/*
 * An Apollo execution-context element, found in a context through KEY, that carries a mutable
 * integer state flow starting at 0.
 */
package unnamed;

import com.apollographql.apollo.api.ExecutionContext;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CounterElement implements ExecutionContext.Element {
    public static final ExecutionContext.Key<CounterElement> KEY = new ExecutionContext.Key<CounterElement>() {};
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(0);

    @Override
    public final ExecutionContext.Key<?> getKey() {
        return KEY;
    }
}
