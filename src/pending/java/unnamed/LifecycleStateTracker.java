package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Tracks lifecycle as a state flow that starts Idle. Start maps to foreground, stop to background
 * and destroy to destroyed.
 */
public final class LifecycleStateTracker implements DefaultLifecycleCallbacks {
    public final MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
    /**
     * Callers get a read-only view; only the lifecycle callbacks can change the state.
     */
    public final StateFlow state = FlowKt.asStateFlow(mutableState);

    @Override
    public final void onDestroy(LifecycleProvider lifecycleProvider) {
        Object value;
        MutableStateFlow mutableStateFlow;
        do {
            mutableStateFlow = this.mutableState;
            value = mutableStateFlow.getValue();
            value = (LifecycleState) value;
        } while (!mutableStateFlow.compareAndSet(value, DestroyedState.INSTANCE));
    }

    @Override
    public final void onStart(LifecycleProvider lifecycleProvider) {
        Object value;
        MutableStateFlow mutableStateFlow;
        do {
            mutableStateFlow = this.mutableState;
            value = mutableStateFlow.getValue();
            value = (LifecycleState) value;
        } while (!mutableStateFlow.compareAndSet(value, ForegroundState.INSTANCE));
    }

    @Override
    public final void onStop(LifecycleProvider lifecycleProvider) {
        Object value;
        MutableStateFlow mutableStateFlow;
        do {
            mutableStateFlow = this.mutableState;
            value = mutableStateFlow.getValue();
            value = (LifecycleState) value;
        } while (!mutableStateFlow.compareAndSet(value, BackgroundState.INSTANCE));
    }
}
