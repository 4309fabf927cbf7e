package com.telmelia.featurev2.conversationpicker

import unnamed.ValueSetter

class PresentSinkInvoke(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val value: Any,
    private val state: ValueSetter<*>,
) {
    // The handler is read from the state on every call, so the latest one runs
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke() {
        // Only the function type is checked at runtime, so a handler with mismatched argument
        // types fails inside the call.
        val handler = state.value as suspend (kotlinx.coroutines.CoroutineScope, Any) -> Unit
        handler(scope, value)
    }
}
