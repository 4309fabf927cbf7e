package com.telmelia.featurev2.home.calllist

import kotlinx.coroutines.CoroutineScope
import unnamed.ValueSetter

// Forwards the event to the sink currently held by stateHolder.
@Suppress("UNCHECKED_CAST")
class InlinedEventSinkInvoke(
    private val scope: CoroutineScope,
    private val event: Any?,
    private val stateHolder: ValueSetter,
) {
    /**
     * The held value must be a suspend (CoroutineScope, Any?) function, or this cast throws
     * ClassCastException.
     */
    suspend operator fun invoke() {
        val sink = stateHolder.value as suspend (CoroutineScope, Any?) -> Unit
        sink(scope, event)
    }
}
