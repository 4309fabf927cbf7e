package com.telmelia.featurev2.home

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope


/**
 * The handler is read from the holder when invoked, not when built, so the latest handler receives
 * the event.
 */
class HomeFiltersSinkInvoke(
    private val scope: CoroutineScope,
    private val value: Any?,
    private val holder: MutableState<*>,
) : suspend () -> Unit {

    /**
     * Invokes the holder's current event handler with the scope and the event.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() {
        (holder.value as suspend (CoroutineScope, Any?) -> Unit).invoke(scope, value)
    }
}
