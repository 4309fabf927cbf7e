/*
 * Bridges a StateFlow into a Compose ProduceStateScope. The producer class's invoke wraps
 * collectWhileStarted in a suspend lambda and runs it on the caller's continuation.
 */
package com.telmelia.common.android.compose

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow
import androidx.lifecycle.Lifecycle as LifecycleRegistry2
import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.Continuation
import unnamed.SetValueCollector

private suspend fun collectWhileStarted(
    lifecycle: LifecycleRegistry2,
    flow: StateFlow<*>,
    state: ProduceStateScope<Any?>,
) {
    // repeatOnLifecycle restarts the block each time the lifecycle reaches STARTED and cancels it
    // when the lifecycle drops below. It returns only once the lifecycle is destroyed or the
    // caller is cancelled.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.collect(SetValueCollector(state, 2))
    }
}

/**
 * The producer that rememberStateWithLifecycle hands to produceState: it collects the flow into the
 * produced state while the lifecycle is at least STARTED.
 */
internal class `FlowWithLifecycleKt$rememberStateWithLifecycle$1$1`(
    private val lifecycle: LifecycleRegistry2,
    private val flow: StateFlow<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<ProduceStateScope<Any?>, Continuation<Unit>, Any?> {
    override fun invoke(state: ProduceStateScope<Any?>, completion: Continuation<Unit>): Any? {
        // The cast calls the suspend lambda directly with completion, and its result, possibly a
        // suspension marker, is passed up unchanged.
        val body: suspend () -> Unit = { collectWhileStarted(lifecycle, flow, state) }
        @Suppress("UNCHECKED_CAST")
        return (body as (Continuation<Unit>) -> Any?).invoke(completion)
    }
}
