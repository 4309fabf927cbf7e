package com.telmelia.common.android.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Collects a state flow into a Compose state while the lifecycle is at least STARTED (through
 * FlowWithLifecycleKt).
 */
public final class FlowStateCollector {
    private FlowStateCollector() {
    }

    public static final State rememberStateWithLifecycle(StateFlow stateFlow, Composer composer) {
        return FlowWithLifecycleKt.rememberStateWithLifecycle(stateFlow, composer);
    }
}
