/*
 * Each call wraps a new scope in a ScopeHolder whose callback cancels it; the trailing Job()
 * replaces any Job in either context, so every scope starts without a parent.
 */
package com.telmelia.traceable.circuit

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import unnamed.OperationContext
import unnamed.ScopeHolder

internal class RetainedScopeFactory(
    private val contextHolder: OperationContext,
    private val extraContext: CoroutineContext
) : () -> ScopeHolder {
    override fun invoke(): ScopeHolder = ScopeHolder(
        CoroutineScope(contextHolder.context + extraContext + Job())
    ) {
        it.cancel()
    }
}
