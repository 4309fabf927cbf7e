/*
 * Suspending task that runs an action only after a fixed pause; because delay is cancellable,
 * cancelling the calling coroutine during the pause means the action never runs.
 */
package com.solraren.android.core.utils

import com.solraren.android.sdk.RunnableAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits 250 milliseconds, then runs [onDebounced].
 */
internal class DebounceRunLambda(
    private val debouncer: Debouncer,
    private val onDebounced: RunnableAction
): (suspend (CoroutineScope) -> Unit) {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(250L)
        onDebounced.invoke()
    }
}
