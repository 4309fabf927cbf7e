/*
 * Runs the handler held in state inside registry.observeSnapshot. It supplies a frozen source
 * keyed by this observer's name and, as the frame, a PresentSinkInvoke that calls the current
 * handler with value.
 */
package com.telmelia.featurev2.conversationpicker

import com.telmelia.traceable.circuit.TraceableStateRegistry
import unnamed.ValueSetter

class PresentSinkObserver(
    private val registry: TraceableStateRegistry,
    private val name: String,
    private val value: Any,
    private val state: ValueSetter<*>,
) {
    suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        registry.observeSnapshot(
            frozenClock = { scope.frozenSourceProvider(sourceId = name) },
            frame = PresentSinkInvoke(scope, value, state)::invoke,
        )
    }
}
