/*
 * Turns a StateFlow into Compose State that collects only while the lifecycle is at least
 * minActiveState and keeps the last value otherwise.
 */
package com.telmelia.android.common.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

@Composable
fun <T> StateFlow<T>.rememberStateWithLifecycle(
    initialValue: T,
    lifecycle: Lifecycle = LocalLifecycleOwner.current.lifecycle,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED
): State<T> {
    return produceState(initialValue, this, lifecycle, minActiveState) {
        // Collection is cancelled below minActiveState and restarts on re-entry, when the
        // StateFlow replays its current value.
        lifecycle.repeatOnLifecycle(minActiveState) {
            this@rememberStateWithLifecycle.collect { this@produceState.value = it }
        }
    }
}
