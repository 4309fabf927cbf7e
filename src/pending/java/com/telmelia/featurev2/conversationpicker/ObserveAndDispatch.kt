package com.telmelia.featurev2.conversationpicker

import androidx.compose.runtime.MutableState

import com.telmelia.traceable.circuit.TraceableStateRegistry
import kotlinx.coroutines.CoroutineScope
import unnamed.ConversationPickerEvent

internal suspend fun CoroutineScope.observeAndDispatch(
    tracer: TraceableStateRegistry,
    actionName: String,
    event: ConversationPickerEvent,
    stateHandler: MutableState<suspend CoroutineScope.(ConversationPickerEvent) -> Unit>,
) {
    // Captured so the trace key lambda pairs this scope with the action name.
    val scope = this
    tracer.trace({ scope to actionName }) {
        invokeStateHandler(event, stateHandler)
    }
}
