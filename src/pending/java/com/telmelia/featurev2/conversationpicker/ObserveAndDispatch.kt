/*
 * Runs the current state handler for an event inside tracer.trace. The trace is labelled with the
 * calling coroutine scope paired with actionName, and that pair is supplied as a lambda.
 */
package com.telmelia.featurev2.conversationpicker

import com.telmelia.traceable.circuit.TraceableStateRegistry
import kotlinx.coroutines.CoroutineScope
import unnamed.ConversationPickerEvent
import unnamed.MutableStateHolder

internal suspend fun CoroutineScope.observeAndDispatch(
    tracer: TraceableStateRegistry,
    actionName: String,
    event: ConversationPickerEvent,
    stateHandler: MutableStateHolder<suspend CoroutineScope.(ConversationPickerEvent) -> Unit>,
) {
    val scope = this
    tracer.trace({ scope to actionName }) {
        invokeStateHandler(event, stateHandler)
    }
}
