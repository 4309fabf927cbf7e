/*
 * FlowCollector that passes each emitted value unchanged to the wrapped collector.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import kotlinx.coroutines.flow.FlowCollector

class ObserveInfoToShareCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(value)
}
