/*
 * Casts the handler's stored value to a suspending function of scope and event, then calls it with
 * both.
 */
package com.telmelia.featurev2.contactdetails

import kotlinx.coroutines.CoroutineScope
import unnamed.ValueSetter

internal class TraceableEventSinkValueInvoker(
    val scope: CoroutineScope,
    val event: Any,
    val handler: ValueSetter
) {
    suspend operator fun invoke() {
        (handler.value as (suspend (CoroutineScope, Any) -> Unit))(scope, event)
    }
}
