package com.telmelia.traceable.circuit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.LocalTraceableStateRegistry

/**
 * The event sink a traceable presenter hands its UI (the traceable library's, whose compiled
 * pieces stand per presenter, e.g. BatteryPromptSinkValue/StateChange): each event runs the latest
 * [handler] in a coroutine of the composition, inside the registry's snapshot observation. The
 * span each event gets there (BatteryPromptTraceSink) waits with the span helpers it calls.
 */
@Composable
fun <E : Any> traceableEventSink(handler: suspend CoroutineScope.(E) -> Unit): (E) -> Unit {
    val registry = LocalTraceableStateRegistry.current
    val scope = rememberCoroutineScope()
    val current = rememberUpdatedState(handler)
    return remember(scope, registry) {
        { event -> scope.launch { registry.observeSnapshot({ event::class.simpleName }) { current.value(this, event) } } }
    }
}
