/*
 * Wraps the suspend handler held in valueSetter as a no-argument suspend function that calls it
 * with scope and event.
 */
package com.telmelia.featurev2.tasklist

import kotlinx.coroutines.CoroutineScope
import unnamed.ValueSetter

internal class TraceableSinkInvocation(
    val scope: CoroutineScope,
    val event: Any,
    val valueSetter: ValueSetter
) : suspend () -> Unit {
    override suspend fun invoke() {
        (valueSetter.value as suspend (CoroutineScope, Any) -> Unit).invoke(scope, event)
    }
}
