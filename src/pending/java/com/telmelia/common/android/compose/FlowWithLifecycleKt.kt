package com.telmelia.common.android.compose

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow
import unnamed.LifecycleRegistry2
import unnamed.ProducedState
import unnamed.SetValueCollector

private suspend fun collectWhileStarted(
    lifecycle: LifecycleRegistry2,
    flow: StateFlow<*>,
    state: ProducedState,
) {
    // Collection pauses below STARTED and resumes on return, and a StateFlow hands its current
    // value to each new collector.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(SetValueCollector(state, 2))
    }
}
