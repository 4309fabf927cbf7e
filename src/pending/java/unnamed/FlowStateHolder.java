/*
 * Holds shared reactive state for a subclass: a state flow that starts at null, a one-slot event
 * flow, and two lazily built values, one of which is built from this holder itself.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.telmelia.graphql.operation.TeamPresenceFlowSupplier;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class FlowStateHolder {
    public final Lazy lazyScope;
    public final MutableStateFlow stateBacking;
    public final MutableStateFlow stateFlow;
    public final Lazy lazyValue = LazyKt.lazy(new ChildSerializerFactory(0));
    /**
     * Replays the latest event to new collectors and keeps one extra buffer slot. When full, it
     * drops the oldest value, so emit never suspends.
     */
    public final MutableSharedFlow eventFlow = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST);

    public FlowStateHolder(OperationKey operationKey) {
        MutableStateFlow MutableStateFlow = StateFlowKt.MutableStateFlow(null);
        this.stateBacking = MutableStateFlow;
        this.stateFlow = MutableStateFlow;
        this.lazyScope = LazyKt.lazy(new TeamPresenceFlowSupplier(this));
    }
}
