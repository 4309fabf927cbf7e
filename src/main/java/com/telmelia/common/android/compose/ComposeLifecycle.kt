package com.telmelia.common.android.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.telmelia.android.common.compose.rememberStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow

/** Lifecycle-aware state of a flow, as compiled-form composables call it with their composer. */
object ComposeLifecycle {
    /**
     * The flow's latest value as state in [composer], collected while the lifecycle is started
     * ([StateFlow.rememberStateWithLifecycle]); the flow's current value until it emits.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> rememberStateWithLifecycle(flow: StateFlow<T>, composer: Composer): State<T> {
        val content: @Composable () -> State<T> = { flow.rememberStateWithLifecycle(flow.value) }
        return (content as (Composer, Int) -> State<T>).invoke(composer, 0)
    }
}
