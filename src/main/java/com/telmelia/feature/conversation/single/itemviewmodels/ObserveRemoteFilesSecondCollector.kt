/*
 * Pass-through FlowCollector that forwards every emitted value straight to its wrapped collector.
 */
package com.telmelia.feature.conversation.single.itemviewmodels

import kotlinx.coroutines.flow.FlowCollector

class ObserveRemoteFilesSecondCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(value)
}
