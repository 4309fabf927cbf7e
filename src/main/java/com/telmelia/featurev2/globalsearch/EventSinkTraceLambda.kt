package com.telmelia.featurev2.globalsearch

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

/**
 * Passes the event to the event sink currently held in [eventSinkState].
 */
class EventSinkTraceLambda(private val scope: CoroutineScope, private val event: Any?, private val eventSinkState: MutableState<Any?>) {
    suspend operator fun invoke() {
        // The sink is read when the event fires, not at construction, so a replaced sink still
        // gets it.
        @Suppress("UNCHECKED_CAST")
        val invokeFn = eventSinkState.value as suspend (CoroutineScope, Any?) -> Unit
        invokeFn(scope, this.event)
    }
}
