package com.telmelia.featurev2.phoneuserpicker

import kotlinx.coroutines.CoroutineScope
import unnamed.ValueSetter

/**
 * Invokes the event handler currently held by [provider] with [scope] and [bindedCall].
 *
 * @param bindedCall the event passed to the handler.
 * @param scope the scope the handler runs in.
 * @param provider the state holding the current event handler.
 */
suspend fun CoroutineScope.invokeCircuitCall(
    bindedCall: Any?,
    scope: CoroutineScope,
    provider: ValueSetter,
) {
    // The handler is read when the call runs, so the latest value in provider is used; a
    // non-function value throws ClassCastException.
    val call = provider.value as suspend (CoroutineScope, Any?) -> Unit
    call.invoke(scope, bindedCall)
}
