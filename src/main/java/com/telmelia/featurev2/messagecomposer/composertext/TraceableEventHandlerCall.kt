package com.telmelia.featurev2.messagecomposer.composertext

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

/**
 * Invokes the handler currently held by [handler] with [scope] and [payload].
 */
private class TraceableEventHandlerCall(
    private val scope: CoroutineScope,
    private val payload: Any?,
    private val handler: MutableState<Any?>,
) {
    suspend operator fun invoke() {
        // The handler is read from the holder on every call, so the most recently assigned value
        // is the one invoked.
        val handler = handler.value as suspend (CoroutineScope, Any?) -> Unit
        handler.invoke(
            scope,
            payload
        )
    }
}
