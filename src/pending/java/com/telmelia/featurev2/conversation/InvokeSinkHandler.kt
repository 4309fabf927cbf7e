package com.telmelia.featurev2.conversation

import kotlinx.coroutines.CoroutineScope
import unnamed.MutableStateHolder

internal suspend fun invokeSinkHandler(
    scope: CoroutineScope,
    eventValue: Any?,
    sink: MutableStateHolder<Any?>
) {
    // The holder is expected to contain a suspend handler taking the scope and the event value.
    val eventSink = sink.value as suspend (CoroutineScope, Any?) -> Unit
    eventSink(scope, eventValue)
}
