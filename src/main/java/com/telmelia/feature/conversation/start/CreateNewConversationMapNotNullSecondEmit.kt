/*
 * Forwarding wrapper whose emit passes any value, null included, straight to the wrapped
 * collector.
 */
package com.telmelia.feature.conversation.start

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UnusedPrivateProperty")
class CreateNewConversationMapNotNullSecondEmit<T>(private val collector: FlowCollector<Any?>) {
    suspend fun emit(value: Any?) = collector.emit(value)
}
