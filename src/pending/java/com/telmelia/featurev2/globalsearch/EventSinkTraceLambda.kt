package com.telmelia.featurev2.globalsearch

import kotlinx.coroutines.CoroutineScope
import unnamed.MutableStateHolder

/**
 * Passes the event to the event sink currently held in [eventSinkState].
 */
class EventSinkTraceLambda(private val scope: CoroutineScope, private val event: Any?, private val eventSinkState: MutableStateHolder) {
    suspend operator fun invoke() {
        // The sink is read when the event fires, not at construction, so a replaced sink still
        // gets it.
        @Suppress("UNCHECKED_CAST")
        val invokeFn = eventSinkState.value as suspend (CoroutineScope, Any?) -> Unit
        invokeFn(scope, this.event)
    }
}
