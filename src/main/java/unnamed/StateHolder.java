/*
 * Keeps one static MutableStateFlow of Boolean, shared across the process and starting as false.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class StateHolder {

    public static final MutableStateFlow<Boolean> booleanState;

    public StateHolder() {

    }

    static {

        booleanState = StateFlowKt.MutableStateFlow(false);

    }

}
