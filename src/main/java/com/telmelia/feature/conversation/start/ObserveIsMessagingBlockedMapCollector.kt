/*
 * Maps each incoming value through the suspending transform and emits the result downstream at
 * once, so each input yields exactly one output.
 */
package com.telmelia.feature.conversation.start

import kotlinx.coroutines.flow.FlowCollector

private class ObserveIsMessagingBlockedMapCollector<T, R>(
    private val collector: FlowCollector<R>,
    private val transform: suspend (T) -> R
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        collector.emit(transform(value))
    }
}
