/*
 * Casts the sink's held value to a suspending handler and invokes it with the scope and event.
 */
package com.telmelia.featurev2.conversation

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

internal suspend fun invokeSinkHandler(
    scope: CoroutineScope,
    eventValue: Any?,
    sink: MutableState<Any?>
) {
    val eventSink = sink.value as suspend (CoroutineScope, Any?) -> Unit
    eventSink(scope, eventValue)
}
