package com.telmelia.traceable.circuit

import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope

/**
 * The traceable event sink of a presenter whose handler takes the event's coroutine scope as its
 * first parameter: the traced event sink of [unnamed.rememberTraceableEventSink].
 */
@Composable
fun <E : Any> rememberTraceableEventSink(handler: suspend (CoroutineScope, E) -> Unit): (E) -> Unit =
    unnamed.rememberTraceableEventSink(handler)
