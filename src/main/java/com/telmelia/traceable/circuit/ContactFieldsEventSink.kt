package com.telmelia.traceable.circuit

import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope

/** The traced event sink a presenter hands its UI: each event runs [handler] in the composition's scope. */
@Composable
fun <E : Any> rememberTracedEventSink(handler: suspend CoroutineScope.(E) -> Unit): (E) -> Unit =
    traceableEventSink(handler)
