/*
 * Runs invokeSinkHandler inside tracer.observeSnapshot. The observation uses a
 * StateChangeNotifier2 built from the same scope, traceName and a fixed 19, so the handler
 * executes within that observation block.
 */
package com.telmelia.featurev2.conversation

import com.telmelia.traceable.circuit.TraceableStateRegistry
import kotlinx.coroutines.CoroutineScope
import unnamed.MutableStateHolder
import unnamed.StateChangeNotifier2

internal suspend fun traceEventSinkSnapshot(
    slackCircuitCoroutineScope: CoroutineScope,
    tracer: TraceableStateRegistry,
    traceName: String,
    eventValue: Any?,
    sink: MutableStateHolder<Any?>
) {
    tracer.observeSnapshot(
        stateChangeNotifier = StateChangeNotifier2(slackCircuitCoroutineScope, traceName, 19),
        block = {
            invokeSinkHandler(slackCircuitCoroutineScope, eventValue, sink)
        }
    )
}
