/*
 * Wraps a downstream collector so each value goes through the suspending transform and its result
 * is emitted, one for one, in order.
 */
package com.telmelia.feature.conversation.start

import kotlinx.coroutines.flow.FlowCollector

private class ManageSendMessageButtonEnabledMap1Collector<T, R>(
    private val collector: FlowCollector<R>,
    private val transform: suspend (T) -> R
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        collector.emit(transform(value))
    }
}
