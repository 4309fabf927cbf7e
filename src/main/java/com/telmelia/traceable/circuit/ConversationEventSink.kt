package com.telmelia.traceable.circuit

import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope

/**
 * The traceable event sink of a presenter whose handler takes the event's coroutine scope as its
 * first parameter: each event runs the latest [handler] as [traceableEventSink] runs it.
 */
@Composable
fun <E : Any> rememberTraceableEventSink(handler: suspend (CoroutineScope, E) -> Unit): (E) -> Unit =
    traceableEventSink { event: E -> handler(this, event) }
