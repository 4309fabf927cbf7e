package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Context element keyed by the shared static KEY; its state flow starts at 0.
 */
public final class CounterElement implements ContextElement {
    public static final FeatureGroupResolver KEY = new FeatureGroupResolver(19);
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(0);

    @Override
    public final ContextKey getKey() {
        return KEY;
    }
}
