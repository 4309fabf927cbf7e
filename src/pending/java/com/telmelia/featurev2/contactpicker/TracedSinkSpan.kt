/*
 * Runs the handler through the registry's snapshot observer, pairing a StateChangeNotifier2 for
 * actionName with a TracedHandlerInvoke that calls the handler with args in the given scope.
 */
package com.telmelia.featurev2.contactpicker

import com.telmelia.traceable.circuit.TraceableStateRegistry
import kotlinx.coroutines.CoroutineScope
import unnamed.MutableStateHolder
import unnamed.StateChangeNotifier2

class TracedSinkSpan(
    private val tracer: TraceableStateRegistry,
    private val actionName: String,
    private val args: Any?,
    private val handler: MutableStateHolder,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val notifier = StateChangeNotifier2(scope, actionName, 16)
        val invoker = TracedHandlerInvoke(scope, args, handler)
        tracer.observeSnapshot(notifier, invoker::invoke)
    }
}
