/*
 * Turns lifecycle callbacks into a state flow that readers see through a read-only view. Each
 * callback writes a fixed value no matter what the state was, so the last callback to run decides
 * the state.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Tracks the process lifecycle as a ForegroundState flow that starts Idle. Start maps to
 * foreground, stop to background and destroy to destroyed.
 */
public final class LifecycleStateTracker implements DefaultLifecycleObserver {
    /**
     * Writable backing flow that the callbacks update; state wraps it read-only.
     */
    public final MutableStateFlow<ForegroundState> mutableState = StateFlowKt.MutableStateFlow(ForegroundState.Idle);
    public final StateFlow<ForegroundState> state = FlowKt.asStateFlow(mutableState);

    /** The app's foreground state, from Idle on. */
    public final StateFlow<ForegroundState> getCurrentScreenKey() {
        return state;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        ForegroundState value;
        MutableStateFlow<ForegroundState> mutableStateFlow;
        // The read and compare-and-set repeat until no other writer changed the value between the
        // two steps. The value read is used only for the comparison, because the new state does
        // not depend on it.
        do {
            mutableStateFlow = this.mutableState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ForegroundState.Destroyed));
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        ForegroundState value;
        MutableStateFlow<ForegroundState> mutableStateFlow;
        do {
            mutableStateFlow = this.mutableState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ForegroundState.Foreground));
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        ForegroundState value;
        MutableStateFlow<ForegroundState> mutableStateFlow;
        // Same retry loop as onDestroy, ending in Background.
        do {
            mutableStateFlow = this.mutableState;
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ForegroundState.Background));
    }
}
