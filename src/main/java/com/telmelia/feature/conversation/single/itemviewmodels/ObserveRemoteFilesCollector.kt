/*
 * Pass-through FlowCollector that forwards every emitted value to the collector it wraps.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import kotlinx.coroutines.flow.FlowCollector

class ObserveRemoteFilesCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(value)
}
