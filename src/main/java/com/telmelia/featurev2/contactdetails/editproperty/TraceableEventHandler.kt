package com.telmelia.featurev2.contactdetails.editproperty

import kotlinx.coroutines.CoroutineScope
import unnamed.ValueSetter

/**
 * Invokes the event sink held in [eventHandlerState] with the scope and the captured event.
 */
class TraceableEventHandler(
    private val scope: CoroutineScope,
    private val event: Any?,
    private val eventHandlerState: ValueSetter,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The stored value must be a suspend (CoroutineScope, Any?) sink; anything else fails here
        // with ClassCastException.
        @Suppress("UNCHECKED_CAST")
        val sink = eventHandlerState.value as suspend (CoroutineScope, Any?) -> Unit
        sink(scope, event)
    }
}
